/*
 * Read-only summary of a turnover, a gzh_total and a member_total, plus a lists of ListsBean rows.
 * Each row holds an order_sn, add_time, username, phone, order_amount and shipping_code. No
 * setters exist, so values arrive only through direct field writes.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class SmallShopBean {
    private String turnover;
    private String gzh_total;
    private String member_total;
    /**
     * Null rather than empty when never assigned, so check it before iterating.
     */
    private List<ListsBean> lists;

    public String getTurnover() {
        return turnover;
    }

    public String getGzh_total() {
        return gzh_total;
    }

    public String getMember_total() {
        return member_total;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public static class ListsBean {
        private String order_sn;
        private String add_time;
        private String username;
        private String phone;
        private String order_amount;
        private String shipping_code;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getUsername() {
            return username;
        }

        public String getPhone() {
            return phone;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getShipping_code() {
            return shipping_code;
        }
    }
}
