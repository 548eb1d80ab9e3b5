/*
 * Read-only summary with the same three totals as SmallShopBean, but its ListsBean rows carry
 * shipping_method and payment_code in place of shipping_code. The two nested ListsBean types are
 * distinct classes, so a row of one cannot be passed where the other is expected.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class SmallShopConsume {
    /**
     * Totals are strings, so any sum or comparison needs parsing, and an unset total is null
     * rather than zero.
     */
    private String gzh_total;
    private String member_total;
    private String turnover;
    private List<ListsBean> lists;

    public String getGzh_total() {
        return gzh_total;
    }

    public String getMember_total() {
        return member_total;
    }

    public String getTurnover() {
        return turnover;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public static class ListsBean {
        private String order_sn;
        private String username;
        private String phone;
        private String shipping_method;
        private String payment_code;
        private String order_amount;
        private String add_time;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getUsername() {
            return username;
        }

        public String getPhone() {
            return phone;
        }

        public String getShipping_method() {
            return shipping_method;
        }

        public String getPayment_code() {
            return payment_code;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
