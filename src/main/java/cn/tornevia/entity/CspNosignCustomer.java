/*
 * Holds a customer's details as unchecked strings. NosignHanndler posts them under the platform's
 * own key names, and ChatbotHanndler.createChatbot reads only customerNum from it.
 */
package cn.tornevia.entity;

/**
 * 免密签约客户信息
 */
public class CspNosignCustomer {

    /**
     * Sent as customerNum by updateNoSignCustomer, and by createChatbot when needDirectActivate is
     * "1". createNoSignCustomer does not send it.
     */
    private String customerNum;
    /**
     * Posted as customerName.
     */
    private String name;
    /**
     * Posted as industryTypeCode, for example "12".
     */
    private String serviceType;
    /**
     * Posted as contractUrl.
     */
    private String contractScan;
    private String eTag;
    /**
     * Posted as auditPerson; auditerMsg goes out as auditOpinion.
     */
    private String auditer;
    private String auditerMsg;
    /**
     * Posted as auditTime by createNoSignCustomer only; updateNoSignCustomer sends the current
     * date instead.
     */
    private String auditerDate;
    /**
     * Posted as unifySocialCreditCodes.
     */
    private String creditCode;
    /**
     * Posted as enterpriseOwnerName.
     */
    private String responsiblePerson;
    /**
     * Posted as certificateType padded to two digits, so "1" becomes "01".
     */
    private String idCardType;
    /**
     * Posted as certificateCode.
     */
    private String idCard;
    /**
     * Posted as institutionLicenceType; a two-digit value such as "02" passes unchanged.
     */
    private String institutionLicenceType;

    public CspNosignCustomer() {
    }

    public String getCustomerNum() {
        return customerNum;
    }

    public void setCustomerNum(String customerNum) {
        this.customerNum = customerNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getContractScan() {
        return contractScan;
    }

    public void setContractScan(String contractScan) {
        this.contractScan = contractScan;
    }

    public String geteTag() {
        return eTag;
    }

    public void seteTag(String eTag) {
        this.eTag = eTag;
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

    public String getAuditerDate() {
        return auditerDate;
    }

    public void setAuditerDate(String auditerDate) {
        this.auditerDate = auditerDate;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getResponsiblePerson() {
        return responsiblePerson;
    }

    public void setResponsiblePerson(String responsiblePerson) {
        this.responsiblePerson = responsiblePerson;
    }

    public String getIdCardType() {
        return idCardType;
    }

    public void setIdCardType(String idCardType) {
        this.idCardType = idCardType;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getInstitutionLicenceType() {
        return institutionLicenceType;
    }

    public void setInstitutionLicenceType(String institutionLicenceType) {
        this.institutionLicenceType = institutionLicenceType;
    }
}
