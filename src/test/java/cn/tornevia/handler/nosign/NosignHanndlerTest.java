/*
 * Posts a fully filled customer through each NosignHanndler call to the recording server and
 * compares the whole JSON body. The expected bodies show how customer and agent fields are renamed
 * and which fields each call leaves out.
 */
package cn.tornevia.handler.nosign;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cn.tornevia.PlatformTestBase;
import cn.tornevia.entity.CspAgent;
import cn.tornevia.entity.CspNosignCustomer;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.Test;

class NosignHanndlerTest extends PlatformTestBase {
    /**
     * Computed once from TIMESTAMP in the default time zone, so it matches the date the handler
     * derives from the same argument; both customer calls send it as applyTime.
     */
    private static final String DAY = new SimpleDateFormat("yyyy-MM-dd").format(TIMESTAMP);

    private final NosignHanndler handler = new NosignHanndler();

    /**
     * Certificate type '1' is expected as '01', while institution licence type '02' passes
     * unchanged.
     */
    private static CspNosignCustomer customer() {
        CspNosignCustomer customer = new CspNosignCustomer();
        customer.setCustomerNum("C001");
        customer.setName("示例科技有限公司");
        customer.setServiceType("12");
        customer.setContractScan("http://files/contract.pdf");
        customer.seteTag("e1");
        customer.setAuditer("auditor");
        customer.setAuditerMsg("pass");
        customer.setAuditerDate("2024-05-01");
        customer.setCreditCode("91110000XXXXXXXX");
        customer.setResponsiblePerson("张三");
        customer.setIdCardType("1");
        customer.setIdCard("110101199001011234");
        customer.setInstitutionLicenceType("02");
        return customer;
    }

    /**
     * Agent name and code appear only in the create body, as belongAgentName and belongAgentCode;
     * the region goes out whole as belongRegionCode.
     */
    private static CspAgent agent() {
        CspAgent agent = new CspAgent();
        agent.setAgentRegion("01,11,1101");
        agent.setAgentName("agent");
        agent.setAgentCode("A001");
        return agent;
    }

    @Test
    void createNoSignCustomerPostsTheCustomer() throws Exception {
        String resp = handler.createNoSignCustomer(baseUrl + "/nosign/create", customer(), agent(), "M1", TIMESTAMP, REQUEST_ID, APP_ID, authorization);

        assertEquals(ANSWER, resp);
        assertEquals(json("{'applyTime':'" + DAY + "','customerName':'示例科技有限公司','belongRegionCode':'01,11,1101',"
                + "'belongAgentName':'agent','belongAgentCode':'A001','industryTypeCode':'12','contractUrl':'http://files/contract.pdf',"
                + "'messageId':'M1','eTag':'e1','auditPerson':'auditor','auditOpinion':'pass','auditTime':'2024-05-01',"
                + "'unifySocialCreditCodes':'91110000XXXXXXXX','enterpriseOwnerName':'张三','certificateType':'01',"
                + "'certificateCode':'110101199001011234','institutionLicenceType':'02'}"), sent("/nosign/create"));
    }

    /**
     * Update adds customerNum and drops the agent's name and code. It also sends the run-time date
     * from the clock as auditTime, in place of auditerDate '2024-05-01'.
     */
    @Test
    void updateNoSignCustomerSendsCustomerNumAndTodayAsAuditTime() throws Exception {
        String resp = handler.updateNoSignCustomer(baseUrl + "/nosign/update", customer(), agent(), "M2", TIMESTAMP, REQUEST_ID, APP_ID, authorization);

        assertEquals(ANSWER, resp);
        assertEquals(json("{'applyTime':'" + DAY + "','customerNum':'C001','customerName':'示例科技有限公司','belongRegionCode':'01,11,1101',"
                + "'industryTypeCode':'12','contractUrl':'http://files/contract.pdf','messageId':'M2','eTag':'e1',"
                + "'auditPerson':'auditor','auditOpinion':'pass','auditTime':'" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "',"
                + "'unifySocialCreditCodes':'91110000XXXXXXXX','enterpriseOwnerName':'张三','certificateType':'01',"
                + "'certificateCode':'110101199001011234','institutionLicenceType':'02'}"), sent("/nosign/update"));
    }

    /**
     * The four string arguments map in order to serviceCode, extCode, customerNum and type.
     */
    @Test
    void allotServiceCodePostsTheCodes() throws Exception {
        String resp = handler.allotServiceCode(baseUrl + "/nosign/allot", "S100", "01", "C001", "1", TIMESTAMP, REQUEST_ID, APP_ID, authorization);

        assertEquals(ANSWER, resp);
        assertEquals(json("{'serviceCode':'S100','extCode':'01','customerNum':'C001','type':'1'}"), sent("/nosign/allot"));
    }
}
