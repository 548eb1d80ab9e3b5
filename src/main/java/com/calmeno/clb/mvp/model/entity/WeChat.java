/*
 * Holds a page of order records plus a total, both read-only. Each ListsBean is one order with its
 * number, time, payment code, shipping method, shop name and amount, all kept as strings.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class WeChat {
    /**
     * The total arrives as a String, not a number; callers must parse it, and parsing fails on
     * null or non-numeric text.
     */
    private String total;
    private List<ListsBean> lists;

    public String getTotal() {
        return total;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    /**
     * One order row; none of its fields can be set from outside this class.
     */
    public static class ListsBean {
        private String order_sn;
        private String add_time;
        private String payment_code;
        private String shipping_method;
        private String shopname;
        /**
         * The amount is a String, so summing or formatting it needs an explicit parse, for example
         * "12.50" to 12.5.
         */
        private String order_amount;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getPayment_code() {
            return payment_code;
        }

        public String getShipping_method() {
            return shipping_method;
        }

        public String getShopname() {
            return shopname;
        }

        public String getOrder_amount() {
            return order_amount;
        }
    }
}
