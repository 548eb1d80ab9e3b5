/*
 * Models one order detail: fourteen String fields for the order header and amounts, plus a list of
 * OrderGoodsBean lines, all read through getters that return the stored values as they are. No
 * setters or constructors assign anything, so fields stay null unless populated from outside.
 * Neither this class nor its nested line type implements Serializable.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class NewMenberWXOrderDetailEntity {
    private String order_sn;
    private String stateid;
    private String name;
    private String phone;
    private String address;
    private String shipping_method;
    private String order_amount;
    private String coupon;
    private String fullless;
    private String weixin_amount;
    private String card_amount;
    private String payment_code;
    private String content;
    /**
     * May be null when no lines were set; the getter hands back this same list object, so changes
     * made through it alter this entity's contents.
     */
    private List<OrderGoodsBean> order_goods;
    private String shipping_fee;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getStateid() {
        return stateid;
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

    public String getShipping_method() {
        return shipping_method;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getFullless() {
        return fullless;
    }

    public String getWeixin_amount() {
        return weixin_amount;
    }

    public String getCard_amount() {
        return card_amount;
    }

    public String getPayment_code() {
        return payment_code;
    }

    public String getContent() {
        return content;
    }

    public List<OrderGoodsBean> getOrder_goods() {
        return order_goods;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    /**
     * One order line; price and quantity are separate strings and no line total is computed here,
     * so any subtotal must be derived by the caller from goods_num and goods_price.
     */
    public static class OrderGoodsBean {
        private String goods_image;
        private String goods_name;
        private String goods_num;
        private String spec_name;
        private String spec_name_s;
        private String goods_price;

        public String getGoods_image() {
            return goods_image;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public String getSpec_name_s() {
            return spec_name_s;
        }

        public String getGoods_price() {
            return goods_price;
        }
    }
}
