/*
 * Holds one transfer record between a shop and a target shop, together with its list of line
 * items, as plain String fields with getters and setters. The outer object and each nested line
 * item implement Serializable, so the whole graph, including the detail list, can go through Java
 * serialization as long as the list itself is serializable. No field is checked, parsed or derived
 * from another. Amounts, counts and ids stay as text, and the detail list is stored and handed
 * back by reference.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Field names copy the keys of the sample below, underscores included, and the getters and setters
 * follow the same spelling, such as getTarget_shopid.
 */
public class NewTransfersData implements Serializable {


    /**
     * id : 4
     * shopid : 23
     * target_shopid : 22
     * join_time : 1565867239
     * decrease_time : 1565867239
     * join_userid : 10000
     * decrease_userid : 10000
     * amount : 3395.03
     * note :
     * inputtime : 1565830445
     * status : 6
     * state : 1
     * cancel_userid : 0
     * order_num : 320190815164319500
     * join_note :
     * target_shop : 0
     * shop_name :
     * join_name :
     * decrease_name :
     * detail : [{"id":"13","transfer_order_id":"4","unit_id":"1","barcode":"","productid":"85","name":"1111","spec":"11111","expire_days":"1111","expire_type":"1","pet_type":"1","sell_price":"123.00","member_price":"0.00","avg_price":"0.02","brand_name":"","supplier":"","thumb":"","bcatid":"117","scatid":"128","numbers":"22"},{"id":"14","transfer_order_id":"4","unit_id":"1","barcode":"","productid":"85","name":"1111","spec":"11111","expire_days":"1111","expire_type":"1","pet_type":"1","sell_price":"123.00","member_price":"0.00","avg_price":"0.02","brand_name":"","supplier":"","thumb":"","bcatid":"117","scatid":"128","numbers":"24"}]
     */

    private String id;
    /**
     * shopid and target_shopid are separate ids, and nothing here checks that they differ;
     * target_shop and shop_name are also stored independently of them.
     */
    private String shopid;
    private String target_shopid;
    private String join_time;
    private String decrease_time;
    private String join_userid;
    private String decrease_userid;
    /**
     * amount is text such as "3395.03". It is not computed from the detail lines, so nothing here
     * keeps it equal to any total of their prices and numbers.
     */
    private String amount;
    private String note;
    private String inputtime;
    /**
     * status and state are two independent text codes; this class gives no meaning to their values
     * and does no range check.
     */
    private String status;
    private String state;
    private String cancel_userid;
    /**
     * order_num is kept as a String, so a long value such as the sample's eighteen-digit number
     * keeps every digit; parsing it into an int would overflow, and it needs a long or BigInteger
     * instead.
     */
    private String order_num;
    private String join_note;
    private String target_shop;
    private String shop_name;
    private String join_name;
    private String decrease_name;
    /**
     * The line items of the transfer stay null until set, since no default list is created, so
     * callers must check before iterating.
     */
    private List<DetailBean> detail;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getTarget_shopid() {
        return target_shopid;
    }

    public void setTarget_shopid(String target_shopid) {
        this.target_shopid = target_shopid;
    }

    public String getJoin_time() {
        return join_time;
    }

    public void setJoin_time(String join_time) {
        this.join_time = join_time;
    }

    public String getDecrease_time() {
        return decrease_time;
    }

    public void setDecrease_time(String decrease_time) {
        this.decrease_time = decrease_time;
    }

    public String getJoin_userid() {
        return join_userid;
    }

    public void setJoin_userid(String join_userid) {
        this.join_userid = join_userid;
    }

    public String getDecrease_userid() {
        return decrease_userid;
    }

    public void setDecrease_userid(String decrease_userid) {
        this.decrease_userid = decrease_userid;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCancel_userid() {
        return cancel_userid;
    }

    public void setCancel_userid(String cancel_userid) {
        this.cancel_userid = cancel_userid;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getJoin_note() {
        return join_note;
    }

    public void setJoin_note(String join_note) {
        this.join_note = join_note;
    }

    public String getTarget_shop() {
        return target_shop;
    }

    public void setTarget_shop(String target_shop) {
        this.target_shop = target_shop;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getJoin_name() {
        return join_name;
    }

    public void setJoin_name(String join_name) {
        this.join_name = join_name;
    }

    public String getDecrease_name() {
        return decrease_name;
    }

    public void setDecrease_name(String decrease_name) {
        this.decrease_name = decrease_name;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing items through the
     * result changes this object.
     */
    public List<DetailBean> getDetail() {
        return detail;
    }

    /**
     * Keeps the caller's list reference as given, null included; later changes to that list show
     * up here.
     */
    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    /**
     * One line item of the transfer. It is static so it can be created without an outer instance,
     * and Serializable so a NewTransfersData holding these items can be serialized along with
     * them.
     */
    public static class DetailBean implements Serializable{
        /**
         * id : 13
         * transfer_order_id : 4
         * unit_id : 1
         * barcode :
         * productid : 85
         * name : 1111
         * spec : 11111
         * expire_days : 1111
         * expire_type : 1
         * pet_type : 1
         * sell_price : 123.00
         * member_price : 0.00
         * avg_price : 0.02
         * brand_name :
         * supplier :
         * thumb :
         * bcatid : 117
         * scatid : 128
         * numbers : 22
         */

        private String id;
        /**
         * transfer_order_id repeats the parent's id in the sample ("4"), but nothing here links
         * the two; the only tie to the parent is the list that holds this item.
         */
        private String transfer_order_id;
        private String unit_id;
        private String barcode;
        /**
         * productid can repeat across items: the sample has two lines with productid 85 and
         * different numbers, 22 and 24, and nothing here merges them by product.
         */
        private String productid;
        private String name;
        private String spec;
        private String expire_days;
        private String expire_type;
        private String pet_type;
        /**
         * The three prices are separate strings with no relation enforced; in the sample
         * sell_price is "123.00", member_price "0.00" and avg_price "0.02".
         */
        private String sell_price;
        private String member_price;
        private String avg_price;
        private String brand_name;
        private String supplier;
        private String thumb;
        private String bcatid;
        private String scatid;
        /**
         * numbers holds text such as "22"; any caller doing arithmetic with it must parse it and
         * handle null, empty or non-numeric values first.
         */
        private String numbers;

        /**
         * The getters and setters only read and assign fields; their order here differs from the
         * field order, which has no effect.
         */
        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTransfer_order_id() {
            return transfer_order_id;
        }

        public void setTransfer_order_id(String transfer_order_id) {
            this.transfer_order_id = transfer_order_id;
        }

        public String getUnit_id() {
            return unit_id;
        }

        public void setUnit_id(String unit_id) {
            this.unit_id = unit_id;
        }

        public String getBarcode() {
            return barcode;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getExpire_days() {
            return expire_days;
        }

        public void setExpire_days(String expire_days) {
            this.expire_days = expire_days;
        }

        public String getExpire_type() {
            return expire_type;
        }

        public void setExpire_type(String expire_type) {
            this.expire_type = expire_type;
        }

        public String getPet_type() {
            return pet_type;
        }

        public void setPet_type(String pet_type) {
            this.pet_type = pet_type;
        }

        public String getSell_price() {
            return sell_price;
        }

        public void setSell_price(String sell_price) {
            this.sell_price = sell_price;
        }

        public String getMember_price() {
            return member_price;
        }

        public void setMember_price(String member_price) {
            this.member_price = member_price;
        }

        public String getAvg_price() {
            return avg_price;
        }

        public void setAvg_price(String avg_price) {
            this.avg_price = avg_price;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getSupplier() {
            return supplier;
        }

        public void setSupplier(String supplier) {
            this.supplier = supplier;
        }

        public String getBcatid() {
            return bcatid;
        }

        public void setBcatid(String bcatid) {
            this.bcatid = bcatid;
        }

        public String getScatid() {
            return scatid;
        }

        public void setScatid(String scatid) {
            this.scatid = scatid;
        }

        public String getProductid() {
            return productid;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        public String getNumbers() {
            return numbers;
        }

        public void setNumbers(String numbers) {
            this.numbers = numbers;
        }
    }
}
