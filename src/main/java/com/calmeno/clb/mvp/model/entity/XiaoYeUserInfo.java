/*
 * Holds one customer record split into three nested groups (base identity and session values,
 * certification values and credit values), each a plain mutable bean with getters, setters and a
 * toString. The outer object only references the three groups, and any of them stays null until
 * its setter is called. Every value, amounts included, is kept as a String, so arithmetic or
 * comparison needs parsing by the caller.
 */
package com.calmeno.clb.mvp.model.entity;

public class XiaoYeUserInfo{

    /**
     * Concatenation calls each nested bean's own toString, so the result nests all three groups'
     * fields on one line; a group that was never set prints as the bare word null.
     */
    @Override
    public String toString() {
        return "XiaoYeUserInfo{" +
                "baseInfo=" + baseInfo +
                ", certifyInfo=" + certifyInfo +
                ", creditInfo=" + creditInfo +
                '}';
    }

    /**
     * All three start as null and change only through the setters; the getters hand back the same
     * instance, so edits made to a returned bean show up in this object.
     */
    private BaseInfoBean baseInfo;
    private CertifyInfoBean certifyInfo;
    private CreditInfoBean creditInfo;

    public BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public CertifyInfoBean getCertifyInfo() {
        return certifyInfo;
    }

    public void setCertifyInfo(CertifyInfoBean certifyInfo) {
        this.certifyInfo = certifyInfo;
    }

    public CreditInfoBean getCreditInfo() {
        return creditInfo;
    }

    public void setCreditInfo(CreditInfoBean creditInfo) {
        this.creditInfo = creditInfo;
    }



    /**
     * Identity and session group; no setter checks its input, so empty or null strings are stored
     * unchanged.
     */
    public static class BaseInfoBean {
        private String custNo;
        private String idCard;
        private String registerType;
        private String accessToken;
        private String custName;
        private String returnUrl;

        /**
         * Each value is wrapped in single quotes, so an empty string prints as '' while a null
         * prints as 'null', which keeps the two apart in logged output.
         */
        @Override
        public String toString() {
            return "BaseInfoBean{" +
                    "custNo='" + custNo + '\'' +
                    ", idCard='" + idCard + '\'' +
                    ", registerType='" + registerType + '\'' +
                    ", accessToken='" + accessToken + '\'' +
                    ", custName='" + custName + '\'' +
                    ", returnUrl='" + returnUrl + '\'' +
                    '}';
        }

        public String getCustNo() {
            return custNo;
        }

        public void setCustNo(String custNo) {
            this.custNo = custNo;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getRegisterType() {
            return registerType;
        }

        public void setRegisterType(String registerType) {
            this.registerType = registerType;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getCustName() {
            return custName;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public String getReturnUrl() {
            return returnUrl;
        }

        public void setReturnUrl(String returnUrl) {
            this.returnUrl = returnUrl;
        }
    }

    /**
     * Certification group of five String fields; the class gives their values no meaning and
     * checks none of them.
     */
    public static class CertifyInfoBean {
        private String faceCertify;
        private String phoneCertify;
        private String bankcardCertify;
        private String contactCertify;
        private String realCertify;

        @Override
        public String toString() {
            return "CertifyInfoBean{" +
                    "faceCertify='" + faceCertify + '\'' +
                    ", phoneCertify='" + phoneCertify + '\'' +
                    ", bankcardCertify='" + bankcardCertify + '\'' +
                    ", contactCertify='" + contactCertify + '\'' +
                    ", realCertify='" + realCertify + '\'' +
                    '}';
        }

        public String getFaceCertify() {
            return faceCertify;
        }

        public void setFaceCertify(String faceCertify) {
            this.faceCertify = faceCertify;
        }

        public String getPhoneCertify() {
            return phoneCertify;
        }

        public void setPhoneCertify(String phoneCertify) {
            this.phoneCertify = phoneCertify;
        }

        public String getBankcardCertify() {
            return bankcardCertify;
        }

        public void setBankcardCertify(String bankcardCertify) {
            this.bankcardCertify = bankcardCertify;
        }

        public String getContactCertify() {
            return contactCertify;
        }

        public void setContactCertify(String contactCertify) {
            this.contactCertify = contactCertify;
        }

        public String getRealCertify() {
            return realCertify;
        }

        public void setRealCertify(String realCertify) {
            this.realCertify = realCertify;
        }
    }

    /**
     * Credit group whose amounts are Strings, so no number format or range is enforced here;
     * XiaoyeYichuData has a nested class with the same five fields, but the two are separate
     * types.
     */
    public static class CreditInfoBean {
        private String billAmount;
        private String fundSwitch;
        private String usableAmount;
        private String custType;
        private String creditAmount;

        /**
         * Same quoting as the other groups: a null amount prints as 'null' and an empty one as ''.
         */
        @Override
        public String toString() {
            return "CreditInfoBean{" +
                    "billAmount='" + billAmount + '\'' +
                    ", fundSwitch='" + fundSwitch + '\'' +
                    ", usableAmount='" + usableAmount + '\'' +
                    ", custType='" + custType + '\'' +
                    ", creditAmount='" + creditAmount + '\'' +
                    '}';
        }

        public String getBillAmount() {
            return billAmount;
        }

        public void setBillAmount(String billAmount) {
            this.billAmount = billAmount;
        }

        public String getFundSwitch() {
            return fundSwitch;
        }

        public void setFundSwitch(String fundSwitch) {
            this.fundSwitch = fundSwitch;
        }

        public String getUsableAmount() {
            return usableAmount;
        }

        public void setUsableAmount(String usableAmount) {
            this.usableAmount = usableAmount;
        }

        public String getCustType() {
            return custType;
        }

        public void setCustType(String custType) {
            this.custType = custType;
        }

        public String getCreditAmount() {
            return creditAmount;
        }

        public void setCreditAmount(String creditAmount) {
            this.creditAmount = creditAmount;
        }
    }

}
