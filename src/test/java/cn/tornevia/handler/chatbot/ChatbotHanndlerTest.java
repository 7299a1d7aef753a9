/*
 * Runs each ChatbotHanndler call once against the recording server and compares the whole posted
 * JSON with an expected literal, so a missing, extra or renamed key fails. chatbot() and agent()
 * build the shared inputs. The two create tests differ only in needDirectActivate, which decides
 * between sending the customer number and sending the entity fields. The last two tests cover
 * failure paths: an empty message id throws before posting, a 500 reply body is still returned,
 * and a stopped server makes the call throw.
 */
package cn.tornevia.handler.chatbot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cn.tornevia.PlatformTestBase;
import cn.tornevia.entity.ChatbotMenu;
import cn.tornevia.entity.CspAgent;
import cn.tornevia.entity.CspChatbot;
import cn.tornevia.entity.CspNosignCustomer;

import java.text.SimpleDateFormat;

import org.junit.jupiter.api.Test;

class ChatbotHanndlerTest extends PlatformTestBase {
	/**
	 * The part before '@' is what createChatbot posts as sms: '106500001'.
	 */
	private static final String BOT = "106500001@botplatform";
	/** The body fields createChatbot builds from chatbot() and agent() in both branches. */
	private static final String COMMON = "'agentCustomerNum':'A001','cspId':'CSP01','chatbotId':'" + BOT + "','serviceCode':'S100',"
			+ "'name':'助手','logo':'http://files/logo.png','sms':'106500001','category':['retail'],'providerSwitchCode':0,"
			+ "'provinceCode':'11','cityCode':'1101','officeCode':'01','autograph':'sign','createTime':'2024-05-08 10:20:30',"
			+ "'opTime':'2024-05-08 10:20:30','eTag':'e1','messageId':'M1','debugWhiteAddress':'13800000000','auditPerson':'auditor',"
			+ "'auditOpinion':'pass','auditTime':'2024-05-08 10:20:30','attachment':'http://files/a.zip','portServiceType':'1',"
			+ "'adMarketTndustryType':'ad'";

	private final ChatbotHanndler handler = new ChatbotHanndler();

	/**
	 * Fields map to keys as COMMON shows: serviceType 'type_retail' becomes category ['retail'],
	 * sign becomes autograph, debugPhone becomes debugWhiteAddress, and entityAttachment becomes
	 * attachment. The single auditerDate fills createTime, opTime and auditTime.
	 */
	private static CspChatbot chatbot() {
		CspChatbot chatbot = new CspChatbot();
		chatbot.setChatbotId(BOT);
		chatbot.setServiceCode("S100");
		chatbot.setName("助手");
		chatbot.setLogo("http://files/logo.png");
		chatbot.setServiceType("type_retail");
		chatbot.setSign("sign");
		chatbot.setAuditerDate("2024-05-08 10:20:30");
		chatbot.seteTag("e1");
		chatbot.setDebugPhone("13800000000");
		chatbot.setAuditer("auditor");
		chatbot.setAuditerMsg("pass");
		chatbot.setPortServiceType("1");
		chatbot.setAdMarketTndustryType("ad");
		chatbot.setEntityAttachment("http://files/a.zip");
		return chatbot;
	}

	/**
	 * Region '01,11,1101' is split into officeCode '01', provinceCode '11' and cityCode '1101'.
	 * agentCode goes out as agentCustomerNum and cspCode as cspId.
	 */
	private static CspAgent agent() {
		CspAgent agent = new CspAgent();
		agent.setAgentCode("A001");
		agent.setCspCode("CSP01");
		agent.setAgentRegion("01,11,1101");
		return agent;
	}

	/**
	 * With needDirectActivate '1', the customer's number is sent, and neither the entity fields
	 * nor needDirectActivate itself appear in the body.
	 */
	@Test
	void createChatbotWithoutEntityDataSendsTheCustomerNum() throws Exception {
		CspNosignCustomer customer = new CspNosignCustomer();
		customer.setCustomerNum("C001");
		CspChatbot chatbot = chatbot();
		chatbot.setNeedDirectActivate("1");

		String resp = handler.createChatbot(baseUrl + "/chatbot/create", customer, chatbot, agent(), "M1", TIMESTAMP, REQUEST_ID, APP_ID, authorization);

		assertEquals(ANSWER, resp);
		assertEquals(json("{'customerNum':'C001'," + COMMON + "}"), sent("/chatbot/create"));
	}

	/**
	 * With '0', customerNum goes out empty even though the customer has one, and
	 * needDirectActivate is sent. One-digit type codes are padded ('1' to '01', '2' to '02', '3'
	 * to '03'). The agent name, number and phone are never set, so they take the representative's
	 * values.
	 */
	@Test
	void createChatbotWithEntityDataFallsBackToTheRepresentative() throws Exception {
		CspNosignCustomer customer = new CspNosignCustomer();
		customer.setCustomerNum("C001");
		CspChatbot chatbot = chatbot();
		chatbot.setNeedDirectActivate("0");
		chatbot.setCustomerName("示例科技有限公司");
		chatbot.setCreditCode("91110000XXXXXXXX");
		chatbot.setRepresentativeName("张三");
		chatbot.setRepresentativeCertificateType("1");
		chatbot.setRepresentativeCertificateNumber("110101199001011234");
		chatbot.setRepresentativeTel("13900000000");
		chatbot.setInstitutionLicenceType("2");
		chatbot.setAgentCertificateType("3");

		handler.createChatbot(baseUrl + "/chatbot/create", customer, chatbot, agent(), "M1", TIMESTAMP, REQUEST_ID, APP_ID, authorization);

		assertEquals(json("{'customerNum':''," + COMMON + ",'customerName':'示例科技有限公司','creditCode':'91110000XXXXXXXX',"
				+ "'representativeName':'张三','representativeCertificateType':'01','representativeCertificateNumber':'110101199001011234',"
				+ "'institutionLicenceType':'02','representativeTel':'13900000000','agentName':'张三','agentCertificateType':'03',"
				+ "'agentCertificateNumber':'110101199001011234','agentTel':'13900000000','needDirectActivate':'0'}"), sent("/chatbot/create"));
	}

	/**
	 * Update keeps only the first ten characters of auditerDate, turning '2024-05-08 10:20:30'
	 * into '2024-05-08'. It sets opTime to the timestamp argument's date in the default time zone.
	 * createTime, sms, serviceCode, cspId, agentCustomerNum and debugWhiteAddress are not sent.
	 */
	@Test
	void updateChatbotCutsAuditTimeToTheDate() throws Exception {
		String resp = handler.updateChatbot(baseUrl + "/chatbot/update", chatbot(), agent(), "M2", TIMESTAMP, REQUEST_ID, APP_ID, authorization);

		assertEquals(ANSWER, resp);
		assertEquals(json("{'chatbotId':'" + BOT + "','name':'助手','logo':'http://files/logo.png','category':['retail'],"
				+ "'providerSwitchCode':0,'provinceCode':'11','cityCode':'1101','officeCode':'01','autograph':'sign',"
				+ "'opTime':'" + new SimpleDateFormat("yyyy-MM-dd").format(TIMESTAMP) + "','eTag':'e1','messageId':'M2',"
				+ "'auditPerson':'auditor','auditOpinion':'pass','auditTime':'2024-05-08','portServiceType':'1',"
				+ "'adMarketTndustryType':'ad','attachment':'http://files/a.zip'}"), sent("/chatbot/update"));
	}

	/**
	 * putOn and loginOut post the same one-key body; here only the path tells them apart.
	 */
	@Test
	void putOnPostsTheChatbotId() throws Exception {
		assertEquals(ANSWER, handler.putOn(baseUrl + "/chatbot/on", BOT, TIMESTAMP, REQUEST_ID, APP_ID, authorization));
		assertEquals(json("{'chatbotId':'" + BOT + "'}"), sent("/chatbot/on"));
	}

	@Test
	void loginOutPostsTheChatbotId() throws Exception {
		assertEquals(ANSWER, handler.loginOut(baseUrl + "/chatbot/off", BOT, TIMESTAMP, REQUEST_ID, APP_ID, authorization));
		assertEquals(json("{'chatbotId':'" + BOT + "'}"), sent("/chatbot/off"));
	}

	@Test
	void changeStatusPostsTheStatus() throws Exception {
		assertEquals(ANSWER, handler.changeStatus(baseUrl + "/chatbot/status", BOT, "2", TIMESTAMP, REQUEST_ID, APP_ID, authorization));
		assertEquals(json("{'chatbotId':'" + BOT + "','status':'2'}"), sent("/chatbot/status"));
	}

	/**
	 * menu is posted as a string value holding JSON, not parsed into an object.
	 */
	@Test
	void createMenuPostsTheMenu() throws Exception {
		ChatbotMenu menu = new ChatbotMenu();
		menu.setChatbotId(BOT);
		menu.setMenu("{\"entries\":[]}");
		menu.setOpType("1");
		menu.setOpTime("2024-05-08 10:20:30");
		menu.seteTag("e1");
		menu.setMessageId("M3");

		assertEquals(ANSWER, handler.createMenu(baseUrl + "/chatbot/menu", menu, TIMESTAMP, REQUEST_ID, APP_ID, authorization));
		assertEquals(json("{'chatbotId':'" + BOT + "','menu':'{\"entries\":[]}','opType':'1','opTime':'2024-05-08 10:20:30',"
				+ "'eTag':'e1','messageId':'M3'}"), sent("/chatbot/menu"));
	}

	/**
	 * The white list goes out as one comma-separated string under chatBotWhiteList.
	 */
	@Test
	void submitWritePostsTheWhiteList() throws Exception {
		assertEquals(ANSWER, handler.submitWrite(baseUrl + "/chatbot/white", BOT, "13800000000,13900000000", TIMESTAMP, REQUEST_ID, APP_ID, authorization));
		assertEquals(json("{'chatbotId':'" + BOT + "','chatBotWhiteList':'13800000000,13900000000'}"), sent("/chatbot/white"));
	}

	/**
	 * The key is 'ChatbotUrl' with a capital C, unlike every other key.
	 */
	@Test
	void batchCreateChatbotPostsTheChatbotUrl() throws Exception {
		assertEquals(ANSWER, handler.batchCreateChatbot(baseUrl + "/chatbot/batch", "http://files/bots.xlsx", "CSP01", "M4", TIMESTAMP, REQUEST_ID, APP_ID, authorization));
		assertEquals(json("{'ChatbotUrl':'http://files/bots.xlsx','cspId':'CSP01','messageId':'M4'}"), sent("/chatbot/batch"));
	}

	/**
	 * createChatbot throws here, and requests staying at 0 shows the failure comes before any
	 * post.
	 */
	@Test
	void anEmptyMessageIdThrowsBeforeSending() {
		assertThrows(Exception.class, () -> handler.createChatbot(baseUrl + "/chatbot/create", null, chatbot(), agent(), "", TIMESTAMP, REQUEST_ID, APP_ID, authorization));
		assertEquals(0, requests);
	}

	/**
	 * A 500 reply body is returned just as a 200 one is, so callers must read the code inside it.
	 * Once the server is stopped, the connection is refused and the call throws.
	 */
	@Test
	void thePlatformsAnswerIsReturnedWhateverTheStatusAndARefusedConnectionThrows() throws Exception {
		status = 500;
		assertEquals(ANSWER, handler.putOn(baseUrl + "/chatbot/on", BOT, TIMESTAMP, REQUEST_ID, APP_ID, authorization));

		server.stop(0);
		assertThrows(Exception.class, () -> handler.putOn(baseUrl + "/chatbot/on", BOT, TIMESTAMP, REQUEST_ID, APP_ID, authorization));
	}
}
