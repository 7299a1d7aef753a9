/*
 * Makes the library's customer, chatbot and put-on calls in that order against the server named by
 * the first argument. It prints each raw response body without checking its code, so a refusal in
 * one answer does not stop the later calls. The properties file is read relative to the working
 * directory, so the program must start from the project root. Each request gets its own
 * millisecond timestamp and request id, and sign() receives exactly those two values, so the
 * Authorization header agrees with the Timestamp and Request-ID headers the handlers send.
 */
import cn.tornevia.entity.CspAgent;
import cn.tornevia.entity.CspChatbot;
import cn.tornevia.entity.CspNosignCustomer;
import cn.tornevia.handler.chatbot.ChatbotHanndler;
import cn.tornevia.handler.nosign.NosignHanndler;
import cn.tornevia.util.CSPCommUtil;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;
import java.util.UUID;

/**
 * Pushes a no-signature customer, creates its chatbot and puts it on, against the platform at the
 * base url given (see the README), signing each request with the app in stubs/test-agent.properties.
 */
public class CspExample {
    public static void main(String[] args) throws Exception {
        // Required: with no argument this throws before anything is sent. Each path is appended
        // with a leading slash, so the base must not end in one.
        String baseUrl = args[0];
        Properties app = new Properties();
        try (InputStream in = Files.newInputStream(Paths.get("stubs/test-agent.properties"))) {
            app.load(in);
        }
        String appId = app.getProperty("appId");

        CspAgent agent = new CspAgent();
        agent.setCspCode("CSP01");
        agent.setAgentCode("A001");
        agent.setAgentName("示例代理商");
        // The chatbot handler splits this into officeCode 01, provinceCode 11 and cityCode 1101,
        // while the customer call sends it whole as belongRegionCode.
        agent.setAgentRegion("01,11,1101");

        CspNosignCustomer customer = new CspNosignCustomer();
        customer.setCustomerNum("C001");
        customer.setName("示例科技有限公司");
        customer.setServiceType("12");
        customer.setIdCardType("1");
        customer.setIdCard("110101199001011234");

        CspChatbot chatbot = new CspChatbot();
        chatbot.setChatbotId("106500001@botplatform");
        chatbot.setName("示例助手");
        chatbot.setServiceType("type_retail");
        chatbot.setAuditerDate("2024-05-08 10:20:30");

        long timestamp = System.currentTimeMillis();
        // A UUID with its four dashes removed, leaving 32 hex characters, the same shape as
        // REQUEST_ID in the tests.
        String requestId = UUID.randomUUID().toString().replace("-", "");
        System.out.println(new NosignHanndler().createNoSignCustomer(baseUrl + "/nosign/customer", customer, agent, "M1",
                timestamp, requestId, appId, sign(app, timestamp, requestId)));

        ChatbotHanndler chatbotHanndler = new ChatbotHanndler();
        timestamp = System.currentTimeMillis();
        requestId = UUID.randomUUID().toString().replace("-", "");
        System.out.println(chatbotHanndler.createChatbot(baseUrl + "/chatbot/create", customer, chatbot, agent, "M2",
                timestamp, requestId, appId, sign(app, timestamp, requestId)));

        timestamp = System.currentTimeMillis();
        requestId = UUID.randomUUID().toString().replace("-", "");
        System.out.println(chatbotHanndler.putOn(baseUrl + "/chatbot/putOn", chatbot.getChatbotId(),
                timestamp, requestId, appId, sign(app, timestamp, requestId)));
    }

    private static String sign(Properties app, long timestamp, String requestId) throws Exception {
        return CSPCommUtil.createAuthorization(app.getProperty("password"), timestamp, requestId, app.getProperty("privateKey"));
    }
}
