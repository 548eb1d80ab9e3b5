/*
 * Read-only order listing: a list of orders and a total string, each order giving its id,
 * order_sn, three amounts, shop name and add time.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class MenberWXOrder {
    private List<OrderlistBean> orderlist;
    private String total;

    public List<OrderlistBean> getOrderlist() {
        return orderlist;
    }

    public String getTotal() {
        return total;
    }

    public static class OrderlistBean {
        private String order_id;
        private String order_sn;
        /**
         * order_amount, total_discount and goods_amount are separate strings; nothing here checks
         * that the order amount equals goods amount minus discount, and each must be parsed before
         * arithmetic.
         */
        private String order_amount;
        private String total_discount;
        private String goods_amount;
        private String shopname;
        private String add_time;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getTotal_discount() {
            return total_discount;
        }

        public String getGoods_amount() {
            return goods_amount;
        }

        public String getShopname() {
            return shopname;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
