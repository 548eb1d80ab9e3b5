/*
 * Pairs one LoanInfoBean (period, loan rate, trade time and bill type) with a list of PlanListBean
 * entries, each holding a trade amount, repay time and repay type. Everything is read-only text,
 * so rates and amounts need parsing, and the plan list may be null when never filled.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class MyXiaoTransactionRecordDetail {
    private LoanInfoBean loanInfo;
    private List<PlanListBean> planList;

    public LoanInfoBean getLoanInfo() {
        return loanInfo;
    }

    public List<PlanListBean> getPlanList() {
        return planList;
    }

    public static class LoanInfoBean {
        private String period;
        /**
         * The loan rate is a String with no format fixed by this class, so parse it defensively.
         */
        private String loanRate;
        private String tradeTime;
        private String billType;

        public String getPeriod() {
            return period;
        }

        public String getLoanRate() {
            return loanRate;
        }

        public String getTradeTime() {
            return tradeTime;
        }

        public String getBillType() {
            return billType;
        }
    }

    public static class PlanListBean {
        private String tradeAmount;
        private String repayTime;
        private String repayType;

        public String getTradeAmount() {
            return tradeAmount;
        }

        public String getRepayTime() {
            return repayTime;
        }

        public String getRepayType() {
            return repayType;
        }
    }
}
