/*
 * Mutable, serializable data holder for one refund entry, with two nested serializable holders: a
 * single DeliveryFeeBean and a list of RefundProductsBean, one per refunded line. Each field has a
 * plain getter and setter with no checks, so values stay exactly as a caller or deserializer
 * stored them. Numeric fields default to zero and object fields to null until set, so an unset int
 * or long cannot be told apart from a real zero.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ElemeReufndListBean implements Serializable {

    private String platform_shop_id;
    private String cancel_reason;
    private String addition_reason;
    /**
     * Held as a primitive long, unlike the string ids beside it, so it can never be null; an
     * absent value reads as 0.
     */
    private long refund_order_id;
    private String refuse_reason;
    private String type;
    private String cancel_type;
    private String order_id;
    private String inputtime;
    private String id;
    /**
     * Null until set, so code reading shop_rate or user_rate through getDelivery_fee() has to
     * handle a null return.
     */
    private DeliveryFeeBean delivery_fee;
    private String reason;
    private String refund_id;
    /**
     * Kept as an int with no enum or range check, so any integer is accepted and the class gives
     * it no meaning.
     */
    private int is_refund_all;
    /**
     * Stored as a whole int with no unit or scaling applied here, so whatever number was set is
     * returned unchanged.
     */
    private int refund_price;
    private int status;
    /**
     * pictures and photos are two separate lists with separate accessors; setting one leaves the
     * other as it was, and each setter keeps the given list reference rather than copying it.
     */
    private List<String> pictures;
    private List<String> photos;

    /**
     * One RefundProductsBean per element; the getter returns the stored list itself, so adding or
     * removing entries through it changes this bean's contents.
     */
    private List<RefundProductsBean> refund_products;


    public String getPlatform_shop_id() {
        return platform_shop_id;
    }

    public void setPlatform_shop_id(String platform_shop_id) {
        this.platform_shop_id = platform_shop_id;
    }

    public String getCancel_reason() {
        return cancel_reason;
    }

    public void setCancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    public String getAddition_reason() {
        return addition_reason;
    }

    public void setAddition_reason(String addition_reason) {
        this.addition_reason = addition_reason;
    }

    public long getRefund_order_id() {
        return refund_order_id;
    }

    public void setRefund_order_id(long refund_order_id) {
        this.refund_order_id = refund_order_id;
    }

    public String getRefuse_reason() {
        return refuse_reason;
    }

    public void setRefuse_reason(String refuse_reason) {
        this.refuse_reason = refuse_reason;
    }

    public String getCancel_type() {
        return cancel_type;
    }

    public void setCancel_type(String cancel_type) {
        this.cancel_type = cancel_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public DeliveryFeeBean getDelivery_fee() {
        return delivery_fee;
    }

    public void setDelivery_fee(DeliveryFeeBean delivery_fee) {
        this.delivery_fee = delivery_fee;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRefund_id() {
        return refund_id;
    }

    public void setRefund_id(String refund_id) {
        this.refund_id = refund_id;
    }

    public int getIs_refund_all() {
        return is_refund_all;
    }

    public void setIs_refund_all(int is_refund_all) {
        this.is_refund_all = is_refund_all;
    }

    public int getRefund_price() {
        return refund_price;
    }

    public void setRefund_price(int refund_price) {
        this.refund_price = refund_price;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<RefundProductsBean> getRefund_products() {
        return refund_products;
    }

    public void setRefund_products(List<RefundProductsBean> refund_products) {
        this.refund_products = refund_products;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    /**
     * Pair of ints that both default to 0; the class computes no total or split from them, so any
     * such figure must be worked out outside it.
     */
    public static class DeliveryFeeBean implements Serializable {

        private int shop_rate;
        private int user_rate;

        public int getShop_rate() {
            return shop_rate;
        }

        public void setShop_rate(int shop_rate) {
            this.shop_rate = shop_rate;
        }

        public int getUser_rate() {
            return user_rate;
        }

        public void setUser_rate(int user_rate) {
            this.user_rate = user_rate;
        }
    }

    /**
     * Holds one product line of the refund and follows the same rules as the outer bean: ints
     * default to 0, references to null, and nothing is validated.
     */
    public static class RefundProductsBean implements Serializable {

        private String sub_biz_order_id;
        private String name;
        private int is_free_gift;
        /**
         * total_refund, number and shop_ele_refund are independent ints; nothing here derives one
         * from another or keeps them consistent, so a value such as a per-unit amount must be
         * computed by whoever needs it.
         */
        private int total_refund;
        private String custom_sku_id;
        private int number;

        private int shop_ele_refund;
        private String sku_id;
        private String upc;
        /**
         * gm_ids and product_feature are wildcard lists, so elements read from them come back as
         * Object and need a cast, and nothing but null can be added through the List<?> type.
         */
        private List<?> gm_ids;
        private List<?> product_feature;

        public int getIs_free_gift() {
            return is_free_gift;
        }

        public void setIs_free_gift(int is_free_gift) {
            this.is_free_gift = is_free_gift;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getTotal_refund() {
            return total_refund;
        }

        public void setTotal_refund(int total_refund) {
            this.total_refund = total_refund;
        }

        public String getCustom_sku_id() {
            return custom_sku_id;
        }

        public void setCustom_sku_id(String custom_sku_id) {
            this.custom_sku_id = custom_sku_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUpc() {
            return upc;
        }

        public void setUpc(String upc) {
            this.upc = upc;
        }



        public int getShop_ele_refund() {
            return shop_ele_refund;
        }

        public void setShop_ele_refund(int shop_ele_refund) {
            this.shop_ele_refund = shop_ele_refund;
        }

        public String getSku_id() {
            return sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public String getSub_biz_order_id() {
            return sub_biz_order_id;
        }

        public void setSub_biz_order_id(String sub_biz_order_id) {
            this.sub_biz_order_id = sub_biz_order_id;
        }

        public List<?> getGm_ids() {
            return gm_ids;
        }

        public void setGm_ids(List<?> gm_ids) {
            this.gm_ids = gm_ids;
        }

        public List<?> getProduct_feature() {
            return product_feature;
        }

        public void setProduct_feature(List<?> product_feature) {
            this.product_feature = product_feature;
        }
    }
}
