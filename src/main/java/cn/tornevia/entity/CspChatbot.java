/*
 * Carries one chatbot record as a mutable bean, with private fields set and read through public
 * accessors and a toString that prints every field. The fields cover the chatbot's display and
 * contact details, audit data, and customer, representative and agent identity data. All of it is
 * stored exactly as given, with no validation or conversion. The accessors follow a different
 * order from the declarations, while toString follows declaration order. equals and hashCode are
 * not overridden, so two instances compare by identity even when every field matches.
 */
package cn.tornevia.entity;

public class CspChatbot {

    /**
     * id, agentId, nosignCustomerId and status are Integer, so each starts null and can be set
     * back to null; unboxing one into an int while it is null throws NullPointerException.
     */
    private Integer id;
    /**
     * agentId is only a number here; nothing checks that it matches the id of any CspAgent, and no
     * object reference connects the two.
     */
    private Integer agentId;
    private String cspId;
    private Integer nosignCustomerId;
    /**
     * name, serviceCode, debugPhone and agentName share names with fields in CspAgent, but the
     * classes share no state, so updating one object never changes the other.
     */
    private String name;
    private String serviceCode;
    private String chatbotId;
    private String serviceType;
    private String logo;
    private String backgroundImage;
    /**
     * sign, bubbleColor, logo and backgroundImage are raw strings; no colour, image or length
     * format is checked before storing.
     */
    private String sign;
    private String bubbleColor;
    private String servicePhone;
    private String actualSendIndustry;
    private String chatbotEmail;
    private String chatbotOfficialWebsite;
    private String officeAddress;
    private String termsServiceUrl;
    /**
     * Coordinates are Strings, not numbers, so any text is accepted and no numeric range is
     * enforced; arithmetic or ordering on them needs parsing by the caller.
     */
    private String longitude;
    private String latitude;
    private String entityAttachment;            //附件
    private String debugPhone;
    private String auditer;
    /**
     * auditerDate and createTime are plain Strings, so no format is imposed and comparing them
     * compares text, not time; for example "10:00".compareTo("9:00") is negative because '1' sorts
     * before '9'.
     */
    private String auditerDate;
    private String auditerMsg;
    private String welcome;
    private String remark;
    private Integer status;
    private String createTime;

    /**
     * Its accessors are named geteTag and seteTag, and bean introspection derives the property
     * name eTag from them. getETag would instead yield ETag, so renaming the pair changes the
     * derived property name.
     */
    private String eTag;

    /**
     * needDirectActivate is a String rather than a boolean, so no fixed set of values is imposed
     * and null, empty text or any other text is stored unchanged.
     */
    private String needDirectActivate;
    private String portServiceType;
    /**
     * The spelling adMarketTndustryType appears in the field, in both accessors and in the
     * toString label; a rename must change all four to keep them aligned.
     */
    private String adMarketTndustryType;
    private String customerName;
    private String customerContractFile;
    private String customerAttachment;
    private String remarkText;
    private String creditCode;
    private String representativeName;
    /**
     * Certificate types and numbers are free text; nothing ties a number's format to its declared
     * type or rejects a number that has no type.
     */
    private String representativeCertificateType;
    private String representativeCertificateNumber;
    private String representativeTel;
    private String agentName;
    private String agentCertificateType;
    private String agentCertificateNumber;
    private String agentTel;
    private String institutionLicenceType;


    /**
     * Declared explicitly so a no-argument form remains even if constructors with parameters are
     * added; every field then starts null.
     */
    public CspChatbot() {
    }

    /**
     * Accessors begin with the customer fields rather than in declaration order. A new field needs
     * its own getter and setter, and a separate entry in toString, which is not generated from the
     * accessors.
     */
    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerContractFile() {
        return customerContractFile;
    }

    public void setCustomerContractFile(String customerContractFile) {
        this.customerContractFile = customerContractFile;
    }

    public String getCustomerAttachment() {
        return customerAttachment;
    }

    public void setCustomerAttachment(String customerAttachment) {
        this.customerAttachment = customerAttachment;
    }

    public String getRemarkText() {
        return remarkText;
    }

    public void setRemarkText(String remarkText) {
        this.remarkText = remarkText;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getRepresentativeName() {
        return representativeName;
    }

    public void setRepresentativeName(String representativeName) {
        this.representativeName = representativeName;
    }

    public String getRepresentativeCertificateType() {
        return representativeCertificateType;
    }

    public void setRepresentativeCertificateType(String representativeCertificateType) {
        this.representativeCertificateType = representativeCertificateType;
    }

    public String getRepresentativeCertificateNumber() {
        return representativeCertificateNumber;
    }

    public void setRepresentativeCertificateNumber(String representativeCertificateNumber) {
        this.representativeCertificateNumber = representativeCertificateNumber;
    }

    public String getRepresentativeTel() {
        return representativeTel;
    }

    public void setRepresentativeTel(String representativeTel) {
        this.representativeTel = representativeTel;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentCertificateType() {
        return agentCertificateType;
    }

    public void setAgentCertificateType(String agentCertificateType) {
        this.agentCertificateType = agentCertificateType;
    }

    public String getAgentCertificateNumber() {
        return agentCertificateNumber;
    }

    public void setAgentCertificateNumber(String agentCertificateNumber) {
        this.agentCertificateNumber = agentCertificateNumber;
    }

    public String getAgentTel() {
        return agentTel;
    }

    public void setAgentTel(String agentTel) {
        this.agentTel = agentTel;
    }

    public String getInstitutionLicenceType() {
        return institutionLicenceType;
    }

    public void setInstitutionLicenceType(String institutionLicenceType) {
        this.institutionLicenceType = institutionLicenceType;
    }

    public String getPortServiceType() {
        return portServiceType;
    }

    public void setPortServiceType(String portServiceType) {
        this.portServiceType = portServiceType;
    }

    public String getAdMarketTndustryType() {
        return adMarketTndustryType;
    }

    public void setAdMarketTndustryType(String adMarketTndustryType) {
        this.adMarketTndustryType = adMarketTndustryType;
    }

    public String getNeedDirectActivate() {
        return needDirectActivate;
    }

    public void setNeedDirectActivate(String needDirectActivate) {
        this.needDirectActivate = needDirectActivate;
    }

    /**
     * Unlike the other accessors, the letter after the get prefix is lowercase, so the method name
     * carries the field name eTag unchanged.
     */
    public String geteTag() {
        return eTag;
    }

    public void seteTag(String eTag) {
        this.eTag = eTag;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getAgentId() {
        return agentId;
    }

    public void setAgentId(Integer agentId) {
        this.agentId = agentId;
    }

    public Integer getNosignCustomerId() {
        return nosignCustomerId;
    }

    public void setNosignCustomerId(Integer nosignCustomerId) {
        this.nosignCustomerId = nosignCustomerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getChatbotId() {
        return chatbotId;
    }

    public void setChatbotId(String chatbotId) {
        this.chatbotId = chatbotId;
    }

    public String getCspId() {
        return cspId;
    }

    public void setCspId(String cspId) {
        this.cspId = cspId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getBubbleColor() {
        return bubbleColor;
    }

    public void setBubbleColor(String bubbleColor) {
        this.bubbleColor = bubbleColor;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getActualSendIndustry() {
        return actualSendIndustry;
    }

    public void setActualSendIndustry(String actualSendIndustry) {
        this.actualSendIndustry = actualSendIndustry;
    }

    public String getChatbotEmail() {
        return chatbotEmail;
    }

    public void setChatbotEmail(String chatbotEmail) {
        this.chatbotEmail = chatbotEmail;
    }

    public String getChatbotOfficialWebsite() {
        return chatbotOfficialWebsite;
    }

    public void setChatbotOfficialWebsite(String chatbotOfficialWebsite) {
        this.chatbotOfficialWebsite = chatbotOfficialWebsite;
    }

    public String getOfficeAddress() {
        return officeAddress;
    }

    public void setOfficeAddress(String officeAddress) {
        this.officeAddress = officeAddress;
    }

    public String getTermsServiceUrl() {
        return termsServiceUrl;
    }

    public void setTermsServiceUrl(String termsServiceUrl) {
        this.termsServiceUrl = termsServiceUrl;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getEntityAttachment() {
        return entityAttachment;
    }

    public void setEntityAttachment(String entityAttachment) {
        this.entityAttachment = entityAttachment;
    }

    public String getDebugPhone() {
        return debugPhone;
    }

    public void setDebugPhone(String debugPhone) {
        this.debugPhone = debugPhone;
    }

    public String getAuditer() {
        return auditer;
    }

    public void setAuditer(String auditer) {
        this.auditer = auditer;
    }

    public String getAuditerDate() {
        return auditerDate;
    }

    public void setAuditerDate(String auditerDate) {
        this.auditerDate = auditerDate;
    }

    public String getAuditerMsg() {
        return auditerMsg;
    }

    public void setAuditerMsg(String auditerMsg) {
        this.auditerMsg = auditerMsg;
    }

    public String getWelcome() {
        return welcome;
    }

    public void setWelcome(String welcome) {
        this.welcome = welcome;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Accepts null or any integer; no set of status values or transitions between them is enforced
     * by this class.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Takes the timestamp as text, so whatever format the caller passes is what getCreateTime and
     * toString later return.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Builds the text by concatenating every field in declaration order. String fields are wrapped
     * in single quotes and Integer fields are not, and a null prints as the word null in both
     * cases. For example, with id 5, agentId unset and name "Bot", the output starts
     * CspChatbot{id=5, agentId=null, cspId='null', nosignCustomerId=null, name='Bot'.
     */
    @Override
    public String toString() {
        // Every value, certificate numbers and phone numbers included, is printed in full with no
        // masking or truncation, so the output grows with each field's content.
        return "CspChatbot{" +
                "id=" + id +
                ", agentId=" + agentId +
                ", cspId='" + cspId + '\'' +
                ", nosignCustomerId=" + nosignCustomerId +
                ", name='" + name + '\'' +
                ", serviceCode='" + serviceCode + '\'' +
                ", chatbotId='" + chatbotId + '\'' +
                ", serviceType='" + serviceType + '\'' +
                ", logo='" + logo + '\'' +
                ", backgroundImage='" + backgroundImage + '\'' +
                ", sign='" + sign + '\'' +
                ", bubbleColor='" + bubbleColor + '\'' +
                ", servicePhone='" + servicePhone + '\'' +
                ", actualSendIndustry='" + actualSendIndustry + '\'' +
                ", chatbotEmail='" + chatbotEmail + '\'' +
                ", chatbotOfficialWebsite='" + chatbotOfficialWebsite + '\'' +
                ", officeAddress='" + officeAddress + '\'' +
                ", termsServiceUrl='" + termsServiceUrl + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", entityAttachment='" + entityAttachment + '\'' +
                ", debugPhone='" + debugPhone + '\'' +
                ", auditer='" + auditer + '\'' +
                ", auditerDate='" + auditerDate + '\'' +
                ", auditerMsg='" + auditerMsg + '\'' +
                ", welcome='" + welcome + '\'' +
                ", remark='" + remark + '\'' +
                ", status=" + status +
                ", createTime='" + createTime + '\'' +
                ", eTag='" + eTag + '\'' +
                ", needDirectActivate='" + needDirectActivate + '\'' +
                ", portServiceType='" + portServiceType + '\'' +
                ", adMarketTndustryType='" + adMarketTndustryType + '\'' +
                ", customerName='" + customerName + '\'' +
                ", customerContractFile='" + customerContractFile + '\'' +
                ", customerAttachment='" + customerAttachment + '\'' +
                ", remarkText='" + remarkText + '\'' +
                ", creditCode='" + creditCode + '\'' +
                ", representativeName='" + representativeName + '\'' +
                ", representativeCertificateType='" + representativeCertificateType + '\'' +
                ", representativeCertificateNumber='" + representativeCertificateNumber + '\'' +
                ", representativeTel='" + representativeTel + '\'' +
                ", agentName='" + agentName + '\'' +
                ", agentCertificateType='" + agentCertificateType + '\'' +
                ", agentCertificateNumber='" + agentCertificateNumber + '\'' +
                ", agentTel='" + agentTel + '\'' +
                ", institutionLicenceType='" + institutionLicenceType + '\'' +
                '}';
    }
}
