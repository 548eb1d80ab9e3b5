/*
 * Holds an agent_status String and a nested response whose creditInfo carries five Strings.
 * Reading a credit value takes two hops, getXiaoye_response().getCreditInfo(), and either step
 * returns null when it was never set, so both need checking.
 */
package com.calmeno.clb.mvp.model.entity;

public class MyXiaoYeAuditState {

    private String agent_status;
    private XiaoyeResponseBean xiaoye_response;

    public String getAgent_status() {
        return agent_status;
    }

    public void setAgent_status(String agent_status) {
        this.agent_status = agent_status;
    }

    public XiaoyeResponseBean getXiaoye_response() {
        return xiaoye_response;
    }

    public void setXiaoye_response(XiaoyeResponseBean xiaoye_response) {
        this.xiaoye_response = xiaoye_response;
    }

    /**
     * Wraps only creditInfo, adding a level of nesting and no other fields.
     */
    public static class XiaoyeResponseBean {
        private CreditInfoBean creditInfo;

        public CreditInfoBean getCreditInfo() {
            return creditInfo;
        }

        public void setCreditInfo(CreditInfoBean creditInfo) {
            this.creditInfo = creditInfo;
        }

        /**
         * Both nested classes are static, so this one can be created as
         * MyXiaoYeAuditState.XiaoyeResponseBean.CreditInfoBean without any outer instance.
         */
        public static class CreditInfoBean {
            private String billAmount;
            /**
             * fundSwitch is a String, not a boolean, so it holds whatever text was set; nothing
             * here interprets it.
             */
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
}
