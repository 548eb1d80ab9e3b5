/*
 * Wraps a list of bill entries, each holding a number, month, repay date and amount as strings.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class Bills {
    private List<BillsB> bills;

    public List<BillsB> getBills() {
        return bills;
    }

    public static class BillsB {
        private String billNo;
        private String billMonth;
        private String repayDate;
        /**
         * Kept as a String, so any arithmetic on the amount needs the caller to parse it first.
         */
        private String billAmount;

        public String getBillNo() {
            return billNo;
        }

        public String getBillMonth() {
            return billMonth;
        }

        public String getRepayDate() {
            return repayDate;
        }

        public String getBillAmount() {
            return billAmount;
        }
    }
}
