/*
 * Wraps a single list of entries, each with a trade number, time, amount and payway name read
 * through getters. The list getter returns the held list itself, or null if none was set, so
 * callers check for null before iterating.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class NewPetFuBaoListEntity {
    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public static class ListsBean {
        private String payment_trade_no;
        private String inputtime;
        private String total_amount;
        private String payway_name;

        public String getPayment_trade_no() {
            return payment_trade_no;
        }

        public String getInputtime() {
            return inputtime;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getPayway_name() {
            return payway_name;
        }
    }
}
