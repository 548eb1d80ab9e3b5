/*
 * Holds a two-part record: a CertifyInfoBean of five string flags and a CreditInfoBean of five
 * string values, each reached through a plain getter and setter on the outer object. Nothing here
 * validates, parses or converts anything. A fresh instance holds null for both nested beans until
 * their setters run, so callers that chain through them must check for null first.
 */
package com.calmeno.clb.mvp.model.entity;

public class MyXiaoYegetCustRef {


    /**
     * certifyInfo : {"realCertify":"false","contactCertify":"false","bankcardCertify":"false","phoneCertify":"false","faceCertify":"false"}
     * creditInfo : {"custType":"","creditAmount":'’,"usableAmount":'',"fundSwitch":'',"billAmount":''}
     */

    private CertifyInfoBean certifyInfo;
    /**
     * Like certifyInfo, this starts null and getCreditInfo returns whatever reference was last
     * set. The object is not copied, so a change made through the returned bean also changes what
     * this holder sees.
     */
    private CreditInfoBean creditInfo;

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
     * The five certification flags are stored as text, and the sample above shows them as "false".
     * A check must compare strings, for example "true".equals(getFaceCertify()), rather than use a
     * boolean test. An unset flag reads as null, not "false", and that comparison treats null the
     * same as "false".
     */
    public static class CertifyInfoBean {
        /**
         * realCertify : false
         * contactCertify : false
         * bankcardCertify : false
         * phoneCertify : false
         * faceCertify : false
         */

        private String realCertify;
        private String contactCertify;
        private String bankcardCertify;
        private String phoneCertify;
        private String faceCertify;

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
     * custType :
     * creditAmount :
     * usableAmount :
     * fundSwitch :
     * billAmount :
     */

    public static class CreditInfoBean {
        /**
         * All five credit values are strings, including creditAmount, usableAmount and billAmount.
         * The sample above leaves them empty, so any arithmetic needs an explicit parse.
         * Double.parseDouble throws NumberFormatException on empty text and NullPointerException
         * on null.
         */
        private String custType;
        private String creditAmount;
        private String usableAmount;
        private String fundSwitch;
        private String billAmount;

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

        /**
         * The getter hands back the raw text without trimming or formatting. Any display or
         * calculation has to handle an empty or null value itself.
         */
        public String getCreditAmount() {
            return creditAmount;
        }

        public void setCreditAmount(String creditAmount) {
            this.creditAmount = creditAmount;
        }
    }
}
