/*
 * Read-only wrapper around a list of payment rows; each ListsBean carries order number, input
 * time, card number, pay types and amount as strings.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class MemberAll {
    private List<ListsBean> lists;

    /**
     * Returns null rather than an empty list when lists was never assigned, so callers check
     * before iterating.
     */
    public List<ListsBean> getLists() {
        return lists;
    }

    public static class ListsBean {
        private String ordernum;
        private String inputtime;
        private String cardnumber;
        private String paytypes;
        private String pay_amount;

        public String getOrdernum() {
            return ordernum;
        }

        public String getInputtime() {
            return inputtime;
        }

        public String getCardnumber() {
            return cardnumber;
        }

        public String getPaytypes() {
            return paytypes;
        }

        public String getPay_amount() {
            return pay_amount;
        }
    }
}
