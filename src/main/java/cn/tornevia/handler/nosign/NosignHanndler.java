/*
 * Sends no-sign customer data and service-code assignments as JSON POST requests through
 * CSPHttpClientUtil.post. Each public method first rejects null or blank inputs with a plain
 * Exception. It then copies fields from the CspNosignCustomer and CspAgent entities, or from its
 * own string arguments, into a JSONObject. Finally it posts that body to sendUrl with headers
 * built by createHeader. The only shared state is the logger and a per-thread date formatter, and
 * the response string from the post is returned as is.
 */
package cn.tornevia.handler.nosign;

import cn.tornevia.entity.CspAgent;
import cn.tornevia.entity.CspNosignCustomer;
import cn.tornevia.util.CSPCommUtil;
import cn.tornevia.util.CSPHttpClientUtil;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Has no instance fields; all per-call data lives in locals, so the methods keep nothing between
 * calls.
 */
public class NosignHanndler {
    private final static Logger LOG = LoggerFactory.getLogger(NosignHanndler.class);
    /**
     * SimpleDateFormat keeps mutable state, so each thread gets its own copy. It formats in the
     * JVM default time zone, so a timestamp of 0 gives 1970-01-01 under UTC but 1969-12-31 under
     * UTC-5.
     */
    private static final ThreadLocal<SimpleDateFormat> DATE_FORMAT = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd"));

    /**
     * 免密签约客户信息推送
     */
    public String createNoSignCustomer(String sendUrl, CspNosignCustomer cspNosignCustomer, CspAgent cspAgent, String messageId, Long timestamp, String requestId, String appId, String authorization) throws Exception {
        // Checks run in this order and stop at the first failure. stringIsEmpty trims, so a URL of
        // only spaces is rejected too, and the message embeds the rejected value, which is null or
        // blank here.
        if (CSPCommUtil.stringIsEmpty(sendUrl)) throw new Exception("sendUrl is null！sendUrl:" + sendUrl);
        if (cspNosignCustomer == null) throw new Exception("cspNosignCustomer is null！cspNosignCustomer:" + cspNosignCustomer);
        if (cspAgent == null) throw new Exception("cspAgent is null！cspAgent:" + cspAgent);
        if (timestamp == null) throw new Exception("timestamp is null！timestamp:" + timestamp);
        if (CSPCommUtil.stringIsEmpty(messageId)) throw new Exception("messageId is null！messageId:" + messageId);

        if (CSPCommUtil.stringIsEmpty(requestId)) throw new Exception("requestId is null！requestId:" + requestId);
        if (CSPCommUtil.stringIsEmpty(appId)) throw new Exception("appId is null！appId:" + appId);
        if (CSPCommUtil.stringIsEmpty(authorization)) throw new Exception("authorization is null！authorization:" + authorization);

        // DateFormat.format accepts a Number as epoch milliseconds, so the Long is formatted
        // straight to yyyy-MM-dd and the time of day is dropped.
        String applyTime = DATE_FORMAT.get().format(timestamp);
        String customerName = cspNosignCustomer.getName();
        String belongRegionCode = cspAgent.getAgentRegion();
        String belongAgentName = cspAgent.getAgentName();
        String belongAgentCode = cspAgent.getAgentCode();
        // toString needs a non-null service type; a null one throws NullPointerException after
        // validation has passed and before anything is sent.
        String industryTypeCode = cspNosignCustomer.getServiceType().toString();
        String contractUrl = cspNosignCustomer.getContractScan();

        String eTag = cspNosignCustomer.geteTag();
        String auditPerson = cspNosignCustomer.getAuditer();
        String auditOpinion = cspNosignCustomer.getAuditerMsg();
        String auditTime = cspNosignCustomer.getAuditerDate();
        String unifySocialCreditCodes = cspNosignCustomer.getCreditCode();
        String enterpriseOwnerName = cspNosignCustomer.getResponsiblePerson();

        // Prefixes a single zero to the id card type, so type 1 becomes "01".
        String certificateType = "0" + cspNosignCustomer.getIdCardType();
        String certificateCode = cspNosignCustomer.getIdCard();

        String institutionLicenceType = cspNosignCustomer.getInstitutionLicenceType();

        JSONObject param = new JSONObject();
        param.put("applyTime", applyTime);
        param.put("customerName", customerName);
        param.put("belongRegionCode", belongRegionCode);
        param.put("belongAgentName", belongAgentName);
        param.put("belongAgentCode", belongAgentCode);
        param.put("industryTypeCode", industryTypeCode);
        param.put("contractUrl", contractUrl);
        param.put("messageId", messageId);

        param.put("eTag", eTag);
        param.put("auditPerson", auditPerson);
        param.put("auditOpinion", auditOpinion);
        param.put("auditTime", auditTime);
        param.put("unifySocialCreditCodes", unifySocialCreditCodes);
        param.put("enterpriseOwnerName", enterpriseOwnerName);
        param.put("certificateType", certificateType);
        param.put("certificateCode", certificateCode);

        param.put("institutionLicenceType", institutionLicenceType);

        // Logs the whole body, including certificate and credit codes, and also prints it to
        // standard output.
        LOG.info("createNoSignCustomer sendUrl:" + sendUrl + ",param:" + param);
        System.out.println("createNoSignCustomer param:" + param.toJSONString());

        // Returns whatever CSPHttpClientUtil.post gives back for this body, charset and header
        // map; any exception it throws propagates to the caller.
        return CSPHttpClientUtil.post(sendUrl, param, "UTF-8", false, createHeader(timestamp,requestId,appId,authorization));
    }

    /**
     * 免密签约客户信息更新
     */
    public String updateNoSignCustomer(String sendUrl, CspNosignCustomer cspNosignCustomer, CspAgent cspAgent, String messageId, Long timestamp, String requestId, String appId, String authorization) throws Exception {
        // Uses the same checks as createNoSignCustomer. The body adds customerNum, leaves out the
        // agent name and code, and stamps auditTime with today's date instead of the stored audit
        // date.
        if (CSPCommUtil.stringIsEmpty(sendUrl)) throw new Exception("sendUrl is null！sendUrl:" + sendUrl);
        if (cspNosignCustomer == null) throw new Exception("cspNosignCustomer is null！cspNosignCustomer:" + cspNosignCustomer);
        if (cspAgent == null) throw new Exception("cspAgent is null！cspAgent:" + cspAgent);
        if (timestamp == null) throw new Exception("timestamp is null！timestamp:" + timestamp);
        if (CSPCommUtil.stringIsEmpty(messageId)) throw new Exception("messageId is null！messageId:" + messageId);
        if (CSPCommUtil.stringIsEmpty(requestId)) throw new Exception("requestId is null！requestId:" + requestId);
        if (CSPCommUtil.stringIsEmpty(appId)) throw new Exception("appId is null！appId:" + appId);
        if (CSPCommUtil.stringIsEmpty(authorization)) throw new Exception("authorization is null！authorization:" + authorization);

        String applyTime = DATE_FORMAT.get().format(timestamp);
        String customerNum = cspNosignCustomer.getCustomerNum(); //客户编号
        String customerName = cspNosignCustomer.getName();
        String belongRegionCode = cspAgent.getAgentRegion();

        // Assigned straight to a String with no toString call, so a null service type goes into
        // the body as a null value instead of throwing.
        String industryTypeCode = cspNosignCustomer.getServiceType();
        String contractUrl = cspNosignCustomer.getContractScan();

        String eTag = cspNosignCustomer.geteTag();
        String auditPerson = cspNosignCustomer.getAuditer();
        String auditOpinion = cspNosignCustomer.getAuditerMsg();
        // Reads the server clock in the default time zone, independent of the timestamp argument,
        // so applyTime and auditTime can be different days.
        String auditTime = DATE_FORMAT.get().format(new Date());  //更新时，取当前日期

        String unifySocialCreditCodes = cspNosignCustomer.getCreditCode();
        String enterpriseOwnerName = cspNosignCustomer.getResponsiblePerson();

        String certificateType = "0" + cspNosignCustomer.getIdCardType();
        String certificateCode = cspNosignCustomer.getIdCard();

        String institutionLicenceType = cspNosignCustomer.getInstitutionLicenceType();


        JSONObject param = new JSONObject();
        param.put("applyTime", applyTime);
        param.put("customerNum", customerNum);
        param.put("customerName", customerName);
        param.put("belongRegionCode", belongRegionCode);
        param.put("industryTypeCode", industryTypeCode);
        param.put("contractUrl", contractUrl);
        param.put("messageId", messageId);

        param.put("eTag", eTag);
        param.put("auditPerson", auditPerson);
        param.put("auditOpinion", auditOpinion);
        param.put("auditTime", auditTime);
        param.put("unifySocialCreditCodes", unifySocialCreditCodes);
        param.put("enterpriseOwnerName", enterpriseOwnerName);
        param.put("certificateType", certificateType);
        param.put("certificateCode", certificateCode);

        param.put("institutionLicenceType", institutionLicenceType);

        LOG.info("updateNoSignCustomer sendUrl:" + sendUrl + ",param:" + param);
        return CSPHttpClientUtil.post(sendUrl, param, "UTF-8", false, createHeader(timestamp,requestId,appId,authorization));
    }

    /**
     * 分配服务代码
     */
    public String allotServiceCode(String sendUrl, String serviceCode, String extCode, String customerNum, String type, Long timestamp, String requestId, String appId, String authorization) throws Exception {
        // Every business field here is a plain string and all are required; the first failing
        // check decides the message.
        if (CSPCommUtil.stringIsEmpty(sendUrl)) throw new Exception("sendUrl is null！sendUrl:" + sendUrl);
        if (timestamp == null) throw new Exception("timestamp is null！timestamp:" + timestamp);
        if (CSPCommUtil.stringIsEmpty(serviceCode)) throw new Exception("serviceCode is null！serviceCode:" + serviceCode);
        if (CSPCommUtil.stringIsEmpty(extCode)) throw new Exception("extCode is null！extCode:" + extCode);
        if (CSPCommUtil.stringIsEmpty(customerNum)) throw new Exception("customerNum is null！customerNum:" + customerNum);
        if (CSPCommUtil.stringIsEmpty(type)) throw new Exception("type is null！type:" + type);

        if (CSPCommUtil.stringIsEmpty(requestId)) throw new Exception("requestId is null！requestId:" + requestId);
        if (CSPCommUtil.stringIsEmpty(appId)) throw new Exception("appId is null！appId:" + appId);
        if (CSPCommUtil.stringIsEmpty(authorization)) throw new Exception("authorization is null！authorization:" + authorization);

        // The body holds just these four strings; no messageId or entity data is sent.
        JSONObject param = new JSONObject();
        param.put("serviceCode", serviceCode);
        param.put("extCode", extCode);
        param.put("customerNum", customerNum);
        param.put("type", type);

        LOG.info("allotServiceCode sendUrl:" + sendUrl + ",param:" + param);
        return CSPHttpClientUtil.post(sendUrl, param, "UTF-8", false,createHeader(timestamp,requestId,appId,authorization));
    }

    /**
     * 创建请求headers
     */
    private Map<String, String> createHeader(Long timestamp,String requestId, String appId,String authorization){
        // Builds a fresh map per call. timestamp.toString() needs a non-null value, which every
        // public caller has already checked. createAuthorization in CSPCommUtil signs text built
        // from a timestamp and requestId, so the header describes the signed request only when the
        // same values are passed here.
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", authorization);
        headerMap.put("Timestamp", timestamp.toString());
        headerMap.put("Request-ID", requestId);
        headerMap.put("App-ID", appId);
        return headerMap;
    }
}
