/*
 * Read-only order detail: order_sn, contact fields, payment_code, order_amount and shipping_method
 * as strings, plus an ordergoods list of OrdergoodsBean lines. Each line carries goods_name,
 * goods_num, goods_price and two spec strings, and every number stays text.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class OnLineOrderDetail {
    private String order_sn;
    private String name;
    private String phone;
    private String address;
    private String payment_code;
    /**
     * order_amount is stored on its own and never recomputed here; lines of 2 x 10.00 and 1 x 5.00
     * sum to 25.00, but nothing checks that order_amount says so.
     */
    private String order_amount;
    private String shipping_method;
    private List<OrdergoodsBean> ordergoods;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getPayment_code() {
        return payment_code;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getShipping_method() {
        return shipping_method;
    }

    public List<OrdergoodsBean> getOrdergoods() {
        return ordergoods;
    }

    /**
     * Static nested line item; getOrdergoods may return null, so guard before iterating.
     */
    public static class OrdergoodsBean {
        private String spec_name;
        /**
         * spec_name and spec_name_s are two independent strings; neither is derived from the other
         * here.
         */
        private String spec_name_s;
        private String goods_name;
        private String goods_num;
        private String goods_price;

        public String getSpec_name() {
            return spec_name;
        }

        public String getSpec_name_s() {
            return spec_name_s;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getGoods_price() {
            return goods_price;
        }
    }
}
