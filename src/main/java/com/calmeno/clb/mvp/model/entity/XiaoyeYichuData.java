/*
 * Wraps a single credit group whose nested bean has the same five String fields as the credit
 * group in XiaoYeUserInfo but is a separate type, so moving values between them means copying
 * field by field. Neither class here overrides toString, so printing one gives Object's default
 * class-and-hash text.
 */
package com.calmeno.clb.mvp.model.entity;

public class XiaoyeYichuData {
    /**
     * Null until setCreditInfo is called.
     */
    private CreditInfoBean creditInfo;

    public CreditInfoBean getCreditInfo() {
        return creditInfo;
    }

    public void setCreditInfo(CreditInfoBean creditInfo) {
        this.creditInfo = creditInfo;
    }

    public static class CreditInfoBean {
        private String billAmount;
        private String fundSwitch;
        private String usableAmount;
        private String custType;
        private String creditAmount;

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
