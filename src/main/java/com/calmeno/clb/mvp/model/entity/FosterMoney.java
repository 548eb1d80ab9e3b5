/*
 * Holds a sumbalance string and a list of ListsBean rows, each with eight read-only string fields
 * such as ordernum, payment, order_amount and amount. The list getter returns the stored list,
 * null if absent.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class FosterMoney {
    private List<ListsBean> lists;
    private String sumbalance;

    public List<ListsBean> getLists() {
        return lists;
    }

    public String getSumbalance() {
        return sumbalance;
    }

    /**
     * order_amount and amount are separate strings that this class does not relate, so any check
     * between them belongs to the caller.
     */
    public static class ListsBean {
        private String ordernum;
        private String phone;
        private String truename;
        private String petname;
        private String payment;
        private String order_amount;
        private String inputtime;
        private String amount;

        public String getOrdernum() {
            return ordernum;
        }

        public String getPhone() {
            return phone;
        }

        public String getTruename() {
            return truename;
        }

        public String getPetname() {
            return petname;
        }

        public String getPayment() {
            return payment;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getInputtime() {
            return inputtime;
        }

        public String getAmount() {
            return amount;
        }
    }
}
