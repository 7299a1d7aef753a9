/*
 * Builds JSON request bodies for chatbot management calls and posts them to a caller-supplied URL
 * through CSPHttpClientUtil. Every public method except batchCreateChatbot first checks its
 * arguments in a fixed order and throws a plain Exception at the first missing one. It then copies
 * fields from the entity objects or arguments into a fastjson JSONObject and posts it as UTF-8,
 * with headers from createHeader. Each method logs the body with the response and returns the raw
 * response string. The class has no instance fields; the two thread-local date formatters are used
 * only by updateChatbot.
 */
package cn.tornevia.handler.chatbot;

import cn.tornevia.entity.ChatbotMenu;
import cn.tornevia.entity.CspAgent;
import cn.tornevia.entity.CspChatbot;
import cn.tornevia.entity.CspNosignCustomer;
import cn.tornevia.util.CSPCommUtil;
import cn.tornevia.util.CSPHttpClientUtil;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every method builds its own JSONObject and header map per call, and no instance state is kept
 * between calls.
 */
public class ChatbotHanndler {
	private static final Logger logger = LoggerFactory.getLogger(ChatbotHanndler.class);
	/**
	 * SimpleDateFormat keeps mutable state, so each thread gets its own instances;
	 * concurrent callers of updateChatbot do not share them.
	 */
	private static final ThreadLocal<SimpleDateFormat> DATE_FORMAT = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd"));
	/**
	 * DATE_FORMAT formats both opTime and auditTime in updateChatbot, while this formatter is used
	 * only to parse the stored audit date before it is reduced to its date part.
	 */
	private static final ThreadLocal<SimpleDateFormat> DATE_TIME_FORMAT = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
	/**
	 * 创建聊天机器人
	 * 
	 * @param sendUrl
	 *            发送请求url
	 * @param cspChatbot
	 *            聊天机器人实体信息
	 * @param cspAgent
	 *            代理商信息实体
	 * @param messageId
	 *            消息Id
	 * @throws Exception
	 */
	public String createChatbot(String sendUrl, CspNosignCustomer cspNosignCustomer, CspChatbot cspChatbot, CspAgent cspAgent, String messageId,Long timestamp, String requestId,String appId, String authorization) throws Exception {
		// The checks run in order, and the first one that fails throws with the offending value
		// appended to the message. cspNosignCustomer is the only object argument not checked,
		// because a null customer is allowed further down.
		if (CSPCommUtil.stringIsEmpty(sendUrl)) {
			throw new Exception("sendUrl is null！sendUrl:" + sendUrl);
		}
		
		if (cspChatbot == null) {
			throw new Exception("cspChatbot is null！cspChatbot:" + cspChatbot);
		}
		
		if (cspAgent == null) {
			throw new Exception("cspAgent is null！cspAgent:" + cspAgent);
		}
		
		if (timestamp == null) {
			throw new Exception("timestamp is null！timestamp:" + timestamp);
		}
		
		if (CSPCommUtil.stringIsEmpty(messageId)) {
			throw new Exception("messageId is null！messageId:" + messageId);
		}
		
		if (CSPCommUtil.stringIsEmpty(requestId)) {
			throw new Exception("requestId is null！requestId:" + requestId);
		}
		
		if (CSPCommUtil.stringIsEmpty(appId)) {
			throw new Exception("appId is null！appId:" + appId);
		}
		
		if (CSPCommUtil.stringIsEmpty(authorization)) {
			throw new Exception("authorization is null！authorization:" + authorization);
		}
		
		
		// customerNum stays "" when no customer is given, so the key is still present in the body.
		String customerNum = "" ;

		// 取出客户信息
		if (null != cspNosignCustomer) {
			customerNum = cspNosignCustomer.getCustomerNum();
		}

		String agentCustomerNum = cspAgent.getAgentCode();
		String cspId = cspAgent.getCspCode();
		String chatbotId = cspChatbot.getChatbotId();
		String serviceCode = cspChatbot.getServiceCode();
		String name = cspChatbot.getName();
		String logo = cspChatbot.getLogo();
		// sms is the text before the first "@" in chatbotId. For example, "12345@x" gives "12345",
		// and an id without "@" is sent whole.
		String sms = chatbotId.split("@")[0];
		String serviceType = cspChatbot.getServiceType();
		// serviceType must contain "_", and only its second segment is sent, as a one-element
		// array. For example, "a_b_c" becomes ["b"]. A value without "_" throws
		// ArrayIndexOutOfBoundsException before any request is made.
		String[] serviceTypeInfo = serviceType.split("_");
		String[] category = { serviceTypeInfo[1] };
		// providerSwitchCode is always sent as 0; no entity field feeds it.
		int providerSwitchCode = 0;
		// agentRegion must hold at least three comma-separated parts, ordered office, province,
		// city. For example, "A,B,C" gives officeCode A, provinceCode B and cityCode C. Fewer
		// parts throw before anything is posted.
		String[] region = cspAgent.getAgentRegion().split(",");
		String provinceCode = region[1];
		String cityCode = region[2];
		String officeCode = region[0];
		String autograph = cspChatbot.getSign();
		// createTime, opTime and auditTime all take the stored audit date string unchanged here,
		// unlike updateChatbot, which derives opTime from timestamp and cuts auditTime to a date.
		String createTime = cspChatbot.getAuditerDate();
		String opTime = cspChatbot.getAuditerDate();
		String eTag = cspChatbot.geteTag();
		String debugWhiteAddress = cspChatbot.getDebugPhone();
		String auditPerson = cspChatbot.getAuditer();
		String auditOpinion = cspChatbot.getAuditerMsg();
		String auditTime = cspChatbot.getAuditerDate();
		String needDirectActivate = cspChatbot.getNeedDirectActivate();
		String portServiceType = cspChatbot.getPortServiceType();
		String adMarketTndustryType = cspChatbot.getAdMarketTndustryType();
		String attachment = cspChatbot.getEntityAttachment();
		// 主体资质相关字段
		String customerName = cspChatbot.getCustomerName();
		String customerContractFile = cspChatbot.getCustomerContractFile();
		String customerAttachment = cspChatbot.getCustomerAttachment();
		String remarkText = cspChatbot.getRemarkText();
		String creditCode = cspChatbot.getCreditCode();
		String representativeName = cspChatbot.getRepresentativeName();
		String representativeCertificateType = cspChatbot.getRepresentativeCertificateType();
		String representativeCertificateNumber = cspChatbot.getRepresentativeCertificateNumber();
		String representativeTel = cspChatbot.getRepresentativeTel();
		String agentName = cspChatbot.getAgentName();
		String agentCertificateType = cspChatbot.getAgentCertificateType();
		String agentCertificateNumber = cspChatbot.getAgentCertificateNumber();
		String agentTel = cspChatbot.getAgentTel();
		String institutionLicenceType = cspChatbot.getInstitutionLicenceType();
		
		// Keys put later replace earlier ones, which is how the qualification branch overrides
		// customerNum.
		JSONObject param = new JSONObject();
		param.put("customerNum", customerNum);
		param.put("agentCustomerNum", agentCustomerNum);
		param.put("cspId", cspId);
		param.put("chatbotId", chatbotId);
		param.put("serviceCode", serviceCode);
		param.put("name", name);
		param.put("logo", logo);
		param.put("sms", sms);
		param.put("category", category);
		param.put("providerSwitchCode", providerSwitchCode);
		param.put("provinceCode", provinceCode);
		param.put("cityCode", cityCode);
		param.put("officeCode", officeCode);
		param.put("autograph", autograph);
		param.put("createTime", createTime);
		param.put("opTime", opTime);
		param.put("eTag", eTag);
		param.put("messageId", messageId);
		param.put("debugWhiteAddress", debugWhiteAddress);
		param.put("auditPerson", auditPerson);
		param.put("auditOpinion", auditOpinion);
		param.put("auditTime", auditTime);
		param.put("attachment", attachment);
		
		// 填写了主体资质信息时，按主体信息提交，代理人信息缺省取法人信息
		if( !CSPCommUtil.stringIsNullOrEmpty(customerName) || 
				!CSPCommUtil.stringIsNullOrEmpty(creditCode) || 
				!CSPCommUtil.stringIsNullOrEmpty(representativeName) || 
				!CSPCommUtil.stringIsNullOrEmpty(representativeCertificateType) || 
				!CSPCommUtil.stringIsNullOrEmpty(representativeCertificateNumber) || 
				!CSPCommUtil.stringIsNullOrEmpty(institutionLicenceType) ){
			// Entering this branch needs only one of six fields (name, credit code, three
			// representative fields, licence type) to be non-empty; contract file, attachment,
			// remark and the telephone fields do not trigger it. Inside the branch, customerNum is
			// reset to "" even when a customer was supplied.
			param.put("customerNum", "");
			param.put("customerName", customerName);
			param.put("creditCode", creditCode);
			param.put("representativeName", representativeName);
			// Both certificate and licence types get a "0" prefix, so a stored "1" is sent as
			// "01".
			param.put("representativeCertificateType", "0"+representativeCertificateType);
			param.put("representativeCertificateNumber", representativeCertificateNumber);
			param.put("institutionLicenceType", "0"+institutionLicenceType);
			param.put("customerContractFile", customerContractFile);
			param.put("customerAttachment", customerAttachment);
			param.put("remarkText", remarkText);
			param.put("representativeTel", representativeTel);
			// Each agent value falls back to the matching representative value when it is null or
			// empty. The certificate type is prefixed with "0" in both cases, so an empty agent
			// type with a representative type of "2" sends "02".
			param.put("agentName", CSPCommUtil.stringIsNullOrEmpty(agentName)?representativeName:agentName);
			param.put("agentCertificateType", CSPCommUtil.stringIsNullOrEmpty(agentCertificateType)?"0"+representativeCertificateType:"0"+agentCertificateType);
			param.put("agentCertificateNumber", CSPCommUtil.stringIsNullOrEmpty(agentCertificateNumber)?representativeCertificateNumber:agentCertificateNumber);
			param.put("agentTel", CSPCommUtil.stringIsNullOrEmpty(agentTel)?representativeTel:agentTel);
			// Logs the whole entity through its toString, and only when the qualification branch
			// was taken.
			logger.info("createChatbot new rule!"+cspChatbot.toString());
		}
		
		// needDirectActivate is sent only when it equals exactly "0". An empty value or any other
		// value leaves the key out of the body.
		if (!CSPCommUtil.stringIsNullOrEmpty(needDirectActivate)) {
			if (needDirectActivate.equals("0")) {
				param.put("needDirectActivate", needDirectActivate);
			}
		}
		param.put("portServiceType", portServiceType);
		param.put("adMarketTndustryType", adMarketTndustryType);		
		
		// Headers come from createHeader. Whatever post throws propagates to the caller, and the
		// response string is returned as received, without parsing.
		String resp = CSPHttpClientUtil.post(sendUrl, param, "UTF-8", false, createHeader(timestamp, requestId, appId, authorization));

		// Logging happens after the post, so a failed post leaves no log line here.
		logger.info("createChatbot sendUrl:" + sendUrl + ",param:" + param.toJSONString() + ",resp："+resp);
		
		return resp;
	}

	/**
	 * 更新聊天机器人
	 * 
	 * @param sendUrl
	 *            发送请求url
	 * @param cspChatbot
	 *            聊天机器人实体信息
	 * @param cspAgent
	 *            代理商信息实体
	 * @param messageId
	 *            消息Id
	 * @throws Exception
	 */
	public String updateChatbot(String sendUrl, CspChatbot cspChatbot, CspAgent cspAgent, String messageId, Long timestamp, String requestId,String appId, String authorization) throws Exception {
		// These are the same checks in the same order as in createChatbot, minus the optional
		// customer.
		if (CSPCommUtil.stringIsEmpty(sendUrl)) {
			throw new Exception("sendUrl is null！sendUrl:" + sendUrl);
		}
		
		if (cspChatbot == null) {
			throw new Exception("cspChatbot is null！cspChatbot:" + cspChatbot);
		}
		
		if (cspAgent == null) {
			throw new Exception("cspAgent is null！cspAgent:" + cspAgent);
		}
		
		if (timestamp == null) {
			throw new Exception("timestamp is null！timestamp:" + timestamp);
		}
		
		if (CSPCommUtil.stringIsEmpty(messageId)) {
			throw new Exception("messageId is null！messageId:" + messageId);
		}
		
		if (CSPCommUtil.stringIsEmpty(requestId)) {
			throw new Exception("requestId is null！requestId:" + requestId);
		}
		
		if (CSPCommUtil.stringIsEmpty(appId)) {
			throw new Exception("appId is null！appId:" + appId);
		}
		
		if (CSPCommUtil.stringIsEmpty(authorization)) {
			throw new Exception("authorization is null！authorization:" + authorization);
		}
		
		// This body is smaller than the create body: it has no customerNum, serviceCode, sms,
		// createTime, debug list or qualification fields. category and the region codes are split
		// exactly as in createChatbot and fail on the same inputs.
		String chatbotId = cspChatbot.getChatbotId();
		String name = cspChatbot.getName();
		String logo = cspChatbot.getLogo();
		String serviceType = cspChatbot.getServiceType();
		String[] serviceTypeInfo = serviceType.split("_");
		String[] category = { serviceTypeInfo[1] };
		int providerSwitchCode = 0;
		String[] region = cspAgent.getAgentRegion().split(",");
		String provinceCode = region[1];
		String cityCode = region[2];
		String officeCode = region[0];
		String autograph = cspChatbot.getSign();
		// The Long timestamp is formatted as epoch milliseconds in the JVM default time zone,
		// keeping only the date. In a UTC zone, 0 gives "1970-01-01".
		String opTime = DATE_FORMAT.get().format(timestamp);
		String eTag = cspChatbot.geteTag();
		
		String auditPerson = cspChatbot.getAuditer();
		String auditOpinion = cspChatbot.getAuditerMsg();
		// The audit date must be stored as "yyyy-MM-dd HH:mm:ss"; it is parsed with DATE_TIME_FORMAT and
		// reformatted to the date part, so "2023-05-01 10:20:30" becomes "2023-05-01". A null or
		// differently shaped value makes parse throw, and the request is never sent.
		String auditTime = DATE_FORMAT.get().format(DATE_TIME_FORMAT.get().parse(cspChatbot.getAuditerDate()));
		
		String portServiceType = cspChatbot.getPortServiceType();
		String attachment = cspChatbot.getEntityAttachment();
		String adMarketTndustryType = cspChatbot.getAdMarketTndustryType();

		JSONObject param = new JSONObject();
		param.put("chatbotId", chatbotId);
		param.put("name", name);
		param.put("logo", logo);
		param.put("category", category);
		param.put("providerSwitchCode", providerSwitchCode);
		param.put("provinceCode", provinceCode);
		param.put("cityCode", cityCode);
		param.put("officeCode", officeCode);
		param.put("autograph", autograph);
		param.put("opTime", opTime);
		param.put("eTag", eTag);
		param.put("messageId", messageId);
		param.put("auditPerson", auditPerson);
		param.put("auditOpinion", auditOpinion);
		param.put("auditTime", auditTime);
		param.put("portServiceType", portServiceType);
		param.put("adMarketTndustryType", adMarketTndustryType);
		param.put("attachment", attachment);
		// The body is printed to standard output before the post, so it appears even when the post
		// throws, while the logger line below appears only after a response.
		System.out.println("updateChatbot param:"+param.toJSONString());
		
		String resp = CSPHttpClientUtil.post(sendUrl, param, "UTF-8", false, createHeader(timestamp, requestId, appId, authorization));
		logger.info("updateChatbot param:"+param.toJSONString()+",resp："+resp);
		return resp;
	}

	/**
	 * 上线聊天机器人
	 * 
	 * @param sendUrl
	 *            发送请求url
	 * @param chatbotId
	 *            聊天机器人ID
	 * @throws Exception
	 */
	public String putOn(String sendUrl, String chatbotId, Long timestamp, String requestId, String appId, String authorization) throws Exception {
		// Unlike create and update, no messageId is required. The body carries only chatbotId, and
		// timestamp goes only into the headers.
		if (CSPCommUtil.stringIsEmpty(sendUrl)) {
			throw new Exception("sendUrl is null！sendUrl:" + sendUrl);
		}
		
		if (CSPCommUtil.stringIsEmpty(chatbotId)) {
			throw new Exception("chatbotId is null！chatbotId:" + chatbotId);
		}
		
		if (timestamp == null) {
			throw new Exception("timestamp is null！timestamp:" + timestamp);
		}
		
		
		if (CSPCommUtil.stringIsEmpty(requestId)) {
			throw new Exception("requestId is null！requestId:" + requestId);
		}
		
		if (CSPCommUtil.stringIsEmpty(appId)) {
			throw new Exception("appId is null！appId:" + appId);
		}
		
		if (CSPCommUtil.stringIsEmpty(authorization)) {
			throw new Exception("authorization is null！authorization:" + authorization);
		}
		
		// The body is identical to the one in loginOut, so only sendUrl tells the two operations
		// apart.
		JSONObject param = new JSONObject();
		param.put("chatbotId", chatbotId);

		String resp = CSPHttpClientUtil.post(sendUrl, param, "UTF-8", false, createHeader(timestamp, requestId, appId, authorization));
		logger.info("putOn param:"+param.toJSONString()+",resp："+resp);
		return resp;
	}

	/**
	 * 下线聊天机器人
	 * 
	 * @param sendUrl
	 *            发送请求url
	 * @param chatbotId
	 *            聊天机器人ID
	 * @throws Exception
	 */
	public String loginOut(String sendUrl, String chatbotId, Long timestamp, String requestId, String appId, String authorization) throws Exception {
		// The checks here are the same as in putOn; only the target URL and the log label differ.
		if (CSPCommUtil.stringIsEmpty(sendUrl)) {
			throw new Exception("sendUrl is null！sendUrl:" + sendUrl);
		}
		
		if (CSPCommUtil.stringIsEmpty(chatbotId)) {
			throw new Exception("chatbotId is null！chatbotId:" + chatbotId);
		}
		
		if (timestamp == null) {
			throw new Exception("timestamp is null！timestamp:" + timestamp);
		}
		
		if (CSPCommUtil.stringIsEmpty(requestId)) {
			throw new Exception("requestId is null！requestId:" + requestId);
		}
		
		if (CSPCommUtil.stringIsEmpty(appId)) {
			throw new Exception("appId is null！appId:" + appId);
		}
		
		if (CSPCommUtil.stringIsEmpty(authorization)) {
			throw new Exception("authorization is null！authorization:" + authorization);
		}
		
		JSONObject param = new JSONObject();
		param.put("chatbotId", chatbotId);

		String resp = CSPHttpClientUtil.post(sendUrl, param, "UTF-8", false, createHeader(timestamp, requestId, appId, authorization));
		logger.info("loginOut param:"+param.toJSONString()+",resp："+resp);
		return resp;
	}

	/**
	 * 修改聊天机器人状态
	 * 
	 * @param sendUrl
	 *            发送请求url
	 * @param chatbotId
	 *            聊天机器人ID
	 * @param status
	 *            目标状态
	 * @throws Exception
	 */
	public String changeStatus(String sendUrl, String chatbotId,String status, Long timestamp, String requestId, String appId, String authorization) throws Exception {
		// status is required to be non-empty but is otherwise passed through as given; no set of
		// allowed values is checked here.
		if (CSPCommUtil.stringIsEmpty(sendUrl)) {
			throw new Exception("sendUrl is null！sendUrl:" + sendUrl);
		}
		
		if (CSPCommUtil.stringIsEmpty(chatbotId)) {
			throw new Exception("chatbotId is null！chatbotId:" + chatbotId);
		}
		
		if (CSPCommUtil.stringIsEmpty(status)) {
			throw new Exception("status is null！status:" + status);
		}
		
		if (timestamp == null) {
			throw new Exception("timestamp is null！timestamp:" + timestamp);
		}
		
		if (CSPCommUtil.stringIsEmpty(requestId)) {
			throw new Exception("requestId is null！requestId:" + requestId);
		}
		
		if (CSPCommUtil.stringIsEmpty(appId)) {
			throw new Exception("appId is null！appId:" + appId);
		}
		
		if (CSPCommUtil.stringIsEmpty(authorization)) {
			throw new Exception("authorization is null！authorization:" + authorization);
		}
		JSONObject param = new JSONObject();
		param.put("chatbotId", chatbotId);
		param.put("status", status);

		String resp = CSPHttpClientUtil.post(sendUrl, param, "UTF-8", false, createHeader(timestamp, requestId, appId, authorization));
		logger.info("changeStatus param:"+param.toJSONString()+",resp："+resp);
		return resp;
	}

	/**
	 * 创建菜单
	 * 
	 * @param sendUrl
	 *            发送请求url
	 * @param chatbotMenu
	 *            菜单实体信息
	 * @throws Exception
	 */
	public String createMenu(String sendUrl, ChatbotMenu chatbotMenu,Long timestamp, String requestId, String appId, String authorization) throws Exception {
		if (CSPCommUtil.stringIsEmpty(sendUrl)) {
			throw new Exception("sendUrl is null！sendUrl:" + sendUrl);
		}
		
		// Only the menu object itself is checked. Its fields are copied unchecked, including its
		// own opTime and messageId, so the timestamp argument reaches only the headers.
		if (chatbotMenu == null) {
			throw new Exception("chatbotMenu is null！chatbotMenu:" + chatbotMenu);
		}
		
		if (timestamp == null) {
			throw new Exception("timestamp is null！timestamp:" + timestamp);
		}
		
		if (CSPCommUtil.stringIsEmpty(requestId)) {
			throw new Exception("requestId is null！requestId:" + requestId);
		}
		
		if (CSPCommUtil.stringIsEmpty(appId)) {
			throw new Exception("appId is null！appId:" + appId);
		}
		
		if (CSPCommUtil.stringIsEmpty(authorization)) {
			throw new Exception("authorization is null！authorization:" + authorization);
		}
		
		
		JSONObject param = new JSONObject();
		param.put("chatbotId", chatbotMenu.getChatbotId());
		// menu is placed into the body as whatever object getMenu returns, and fastjson serialises
		// it when the body is sent.
		param.put("menu", chatbotMenu.getMenu());
		param.put("opType", chatbotMenu.getOpType());
		param.put("opTime", chatbotMenu.getOpTime());
		param.put("eTag", chatbotMenu.geteTag());
		param.put("messageId", chatbotMenu.getMessageId());

		String resp = CSPHttpClientUtil.post(sendUrl, param, "UTF-8", false, createHeader(timestamp, requestId, appId, authorization));
		logger.info("createMenu param:"+param.toJSONString()+",resp："+resp);
		return resp;
	}

	/**
	 * 提交白名单
	 * 
	 * @param sendUrl
	 *            发送请求url
	 * @param chatbotId
	 *            聊天机器人ID
	 * @param writes
	 *            白名单
	 * @throws Exception
	 */
	public String submitWrite(String sendUrl, String chatbotId, String writes,Long timestamp, String requestId, String appId, String authorization) throws Exception {
		if (CSPCommUtil.stringIsEmpty(sendUrl)) {
			throw new Exception("sendUrl is null！sendUrl:" + sendUrl);
		}
		
		// chatbotId and writes are checked only for null here, so empty strings pass, unlike the
		// stringIsEmpty checks used elsewhere.
		if (chatbotId == null) {
			throw new Exception("chatbotId is null！chatbotId:" + chatbotId);
		}
		
		if (writes == null) {
			throw new Exception("writes is null！writes:" + writes);
		}
		
		if (timestamp == null) {
			throw new Exception("timestamp is null！timestamp:" + timestamp);
		}
		
		if (CSPCommUtil.stringIsEmpty(requestId)) {
			throw new Exception("requestId is null！requestId:" + requestId);
		}
		
		if (CSPCommUtil.stringIsEmpty(appId)) {
			throw new Exception("appId is null！appId:" + appId);
		}
		
		if (CSPCommUtil.stringIsEmpty(authorization)) {
			throw new Exception("authorization is null！authorization:" + authorization);
		}
		
		JSONObject param = new JSONObject();
		param.put("chatbotId", chatbotId);
		// The whole list travels as the single string given in writes, under the key
		// chatBotWhiteList.
		param.put("chatBotWhiteList", writes);

		String resp = CSPHttpClientUtil.post(sendUrl, param, "UTF-8", false, createHeader(timestamp, requestId, appId, authorization));
		logger.info("submitWrite param:"+param.toJSONString()+",resp："+resp);
		return resp;
	}
	
	/**
	 * No arguments are checked. A null timestamp fails with a NullPointerException inside
	 * createHeader, and other null or empty values go into the body unchecked. The URL is sent
	 * under the capitalised key "ChatbotUrl".
	 */
	public String batchCreateChatbot(String sendUrl, String chatbotUrl, String cspId, String messageId, Long timestamp, String requestId, String appId, String authorization) throws Exception {
		
		JSONObject param = new JSONObject();
		param.put("ChatbotUrl", chatbotUrl);
		param.put("cspId", cspId);
		param.put("messageId", messageId);

		String resp = CSPHttpClientUtil.post(sendUrl, param, "UTF-8", false, createHeader(timestamp, requestId, appId, authorization));
		logger.info("batchCreateChatbot param:"+param.toJSONString()+",resp："+resp);
		return resp;
	}
	
	/**
	 * Returns the four headers every request carries. Timestamp is sent as its decimal string, so
	 * 1700000000000L becomes "1700000000000". Callers must pass a non-null timestamp, which every
	 * method except batchCreateChatbot checks beforehand.
	 */
	private Map<String,String> createHeader(Long timestamp, String requestId, String appId, String authorization) {
		Map<String,String> headerMap = new HashMap<>();
		headerMap.put( "Authorization",authorization );
		headerMap.put( "Timestamp",timestamp.toString() );
		headerMap.put( "Request-ID",requestId );
		headerMap.put( "App-ID",appId );
		return headerMap;
	}
}
