/*
 * Holds one agent's settings as a mutable bean: private fields, a public no-argument constructor,
 * and a plain getter and setter for each field, with no validation, defaults or derived values.
 * Callers fill it through the setters and read it back through the getters. Nothing here imposes
 * an order on those calls or links one field to another. It overrides none of toString, equals or
 * hashCode, so two instances holding the same values are still unequal and print as the class name
 * plus a hash.
 */
package cn.tornevia.entity;

public class CspAgent {

    /**
     * id and status are Integer, not int, so both start as null; unboxing either into an int
     * before its setter has run throws NullPointerException.
     */
    private Integer id;
    private String apiType;

    // 代理商部分
    private String cspCode;
    private String agentCode;
    private String agentName;
    private String agentRegion;
    private String serviceCode;
    private Integer status;

    /**
     * The agent and plat credential values are plain Strings with no key format, encoding or
     * length check, so a getter returns exactly what its setter last received, empty text
     * included.
     */
    private String agentAppid;
    private String agentToken;
    private String agentPublickey;

    private String platAppid;
    private String platToken;
    private String platPublickey;
    private String platPrivatekey;
    /**
     * requestUrl and sendUrl are kept as raw text and never parsed here, so a malformed address
     * only surfaces wherever a caller uses it.
     */
    private String requestUrl;
    private String sendUrl;

    private String replyChannel;

    // 平台部分
    private String aimPublickey;
    private String aimPrivatekey;
    private String auditer;//审核人
    private String auditerMsg;//审核意见
    private String debugPhone;//调试手机号
    /**
     * extendNosign and extendChatbot are free-form strings; this class imposes no structure on
     * them and never reads them itself.
     */
    private String extendNosign;//扩展字段
    private String extendChatbot;//机器人扩展参数
    private String remark;

    /**
     * Declared explicitly so the no-argument form stays available even if constructors with
     * parameters are added.
     */
    public CspAgent() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getApiType() {
        return apiType;
    }

    public void setApiType(String apiType) {
        this.apiType = apiType;
    }

    public String getCspCode() {
        return cspCode;
    }

    public void setCspCode(String cspCode) {
        this.cspCode = cspCode;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentRegion() {
        return agentRegion;
    }

    public void setAgentRegion(String agentRegion) {
        this.agentRegion = agentRegion;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Accepts null as well as any integer; no range or fixed set of status codes is enforced here.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getAgentAppid() {
        return agentAppid;
    }

    public void setAgentAppid(String agentAppid) {
        this.agentAppid = agentAppid;
    }

    public String getAgentToken() {
        return agentToken;
    }

    public void setAgentToken(String agentToken) {
        this.agentToken = agentToken;
    }

    public String getAgentPublickey() {
        return agentPublickey;
    }

    public void setAgentPublickey(String agentPublickey) {
        this.agentPublickey = agentPublickey;
    }

    public String getPlatAppid() {
        return platAppid;
    }

    public void setPlatAppid(String platAppid) {
        this.platAppid = platAppid;
    }

    public String getPlatToken() {
        return platToken;
    }

    public void setPlatToken(String platToken) {
        this.platToken = platToken;
    }

    public String getPlatPublickey() {
        return platPublickey;
    }

    public void setPlatPublickey(String platPublickey) {
        this.platPublickey = platPublickey;
    }

    public String getPlatPrivatekey() {
        return platPrivatekey;
    }

    /**
     * Stores the reference as given; String is immutable, so the caller cannot alter the stored
     * value afterwards through that reference.
     */
    public void setPlatPrivatekey(String platPrivatekey) {
        this.platPrivatekey = platPrivatekey;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public String getSendUrl() {
        return sendUrl;
    }

    public void setSendUrl(String sendUrl) {
        this.sendUrl = sendUrl;
    }

    public String getReplyChannel() {
        return replyChannel;
    }

    public void setReplyChannel(String replyChannel) {
        this.replyChannel = replyChannel;
    }

    public String getAimPublickey() {
        return aimPublickey;
    }

    public void setAimPublickey(String aimPublickey) {
        this.aimPublickey = aimPublickey;
    }

    public String getAimPrivatekey() {
        return aimPrivatekey;
    }

    public void setAimPrivatekey(String aimPrivatekey) {
        this.aimPrivatekey = aimPrivatekey;
    }

    public String getAuditer() {
        return auditer;
    }

    public void setAuditer(String auditer) {
        this.auditer = auditer;
    }

    public String getAuditerMsg() {
        return auditerMsg;
    }

    public void setAuditerMsg(String auditerMsg) {
        this.auditerMsg = auditerMsg;
    }

    public String getDebugPhone() {
        return debugPhone;
    }

    public void setDebugPhone(String debugPhone) {
        this.debugPhone = debugPhone;
    }

    public String getExtendNosign() {
        return extendNosign;
    }

    public void setExtendNosign(String extendNosign) {
        this.extendNosign = extendNosign;
    }

    public String getExtendChatbot() {
        return extendChatbot;
    }

    public void setExtendChatbot(String extendChatbot) {
        this.extendChatbot = extendChatbot;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
