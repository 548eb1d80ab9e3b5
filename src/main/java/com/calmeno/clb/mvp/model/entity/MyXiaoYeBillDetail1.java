/*
 * Splits a bill into a BaseBean header (bill month, due date, waiting amount and bill number) and
 * a list of DetailsBean rows, each with loan number, trade amount, repayment status, description
 * and trade date. All values are read-only Strings. The class does not sum the rows or compare
 * them with the header amount.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class MyXiaoYeBillDetail1 {
    private BaseBean base;
    private List<DetailsBean> details;

    public BaseBean getBase() {
        return base;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public static class BaseBean {
        private String billMonth;
        private String dueDate;
        private String waitAmount;
        private String billNo;

        public String getBillMonth() {
            return billMonth;
        }

        public String getDueDate() {
            return dueDate;
        }

        public String getWaitAmount() {
            return waitAmount;
        }

        public String getBillNo() {
            return billNo;
        }
    }

    public static class DetailsBean {
        private String loanNo;
        private String tradeAmount;
        private String repayStatus;
        private String description;
        /**
         * Dates are kept as text, so ordering rows by tradeDate needs parsing unless the format
         * happens to sort lexically.
         */
        private String tradeDate;

        public String getLoanNo() {
            return loanNo;
        }

        public String getTradeAmount() {
            return tradeAmount;
        }

        public String getRepayStatus() {
            return repayStatus;
        }

        public String getDescription() {
            return description;
        }

        public String getTradeDate() {
            return tradeDate;
        }
    }
}
