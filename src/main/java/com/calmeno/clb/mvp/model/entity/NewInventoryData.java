/*
 * Holds one item's details, mostly as strings, plus two selection values: a boolean flag and a
 * text count. Each field has one getter and one setter that touch only that field. Most fields are
 * declared after the accessors that use them, which makes no difference in Java. Every field is a
 * String or a boolean, so Java serialization covers the whole object. No serialVersionUID is
 * declared, so the version id follows the class layout, and changing fields makes instances
 * serialized earlier unreadable.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class NewInventoryData implements Serializable {

    /**
     * Defaults to false. The accessor pair isSelete and setSelete follows the boolean getter
     * naming pattern, so bean-based tools see a property named selete.
     */
    private boolean isSelete;
    /**
     * Starts as "0" rather than null. Nothing keeps it in step with isSelete, so setting the flag
     * to true leaves this value at "0".
     */
    private String seletebNumbers="0";

    public boolean isSelete() {
        return isSelete;
    }

    /**
     * Only changes the flag; seletebNumbers is not reset or cleared here.
     */
    public void setSelete(boolean selete) {
        isSelete = selete;
    }

    public String getSeletebNumbers() {
        return seletebNumbers;
    }

    public void setSeletebNumbers(String seletebNumbers) {
        this.seletebNumbers = seletebNumbers;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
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

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    /**
     * multi_barcode and barcode are separate strings; the getter neither splits nor merges them.
     */
    public String getMulti_barcode() {
        return multi_barcode;
    }

    public void setMulti_barcode(String multi_barcode) {
        this.multi_barcode = multi_barcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPym() {
        return pym;
    }

    public void setPym(String pym) {
        this.pym = pym;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    /**
     * Returned as text. Any date calculation with it needs parsing by the caller and a check for
     * null.
     */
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

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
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

    /**
     * Like is_ratio and is_remind, this flag is a String, so tests must compare text and allow for
     * null.
     */
    public String getIs_minus() {
        return is_minus;
    }

    public void setIs_minus(String is_minus) {
        this.is_minus = is_minus;
    }

    public String getIs_ratio() {
        return is_ratio;
    }

    public void setIs_ratio(String is_ratio) {
        this.is_ratio = is_ratio;
    }

    public String getIs_remind() {
        return is_remind;
    }

    public void setIs_remind(String is_remind) {
        this.is_remind = is_remind;
    }

    /**
     * remind_number and cashier_remind are stored separately; nothing here links one to the other.
     */
    public String getRemind_number() {
        return remind_number;
    }

    public void setRemind_number(String remind_number) {
        this.remind_number = remind_number;
    }

    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDelivery_weight() {
        return delivery_weight;
    }

    public void setDelivery_weight(String delivery_weight) {
        this.delivery_weight = delivery_weight;
    }

    /**
     * Returns the stored value as given; this class does not compute any average.
     */
    public String getAvg_price() {
        return avg_price;
    }

    public void setAvg_price(String avg_price) {
        this.avg_price = avg_price;
    }

    public String getIs_frequent() {
        return is_frequent;
    }

    public void setIs_frequent(String is_frequent) {
        this.is_frequent = is_frequent;
    }

    public String getFrequent_sort() {
        return frequent_sort;
    }

    public void setFrequent_sort(String frequent_sort) {
        this.frequent_sort = frequent_sort;
    }

    public String getCashier_remind() {
        return cashier_remind;
    }

    public void setCashier_remind(String cashier_remind) {
        this.cashier_remind = cashier_remind;
    }

    /**
     * numbers is distinct from seletebNumbers, and neither setter touches the other field.
     */
    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    /**
     * Every field from here down starts null. Only the two selection fields declared at the top
     * have defaults.
     */
    private String id;
    private String supplier_id;
    private String status;
    private String shopid;
    private String brand_id;
    private String bcatid;
    private String scatid;
    private String barcode;
    private String multi_barcode;//辅助编码（用于扫描关联）
    private String name;
    private String pym;
    private String spec;
    private String expire_days;//保质期天数
    private String expire_type;
    private String pet_type;//使用宠物范围
    private String unit_id;
    private String sell_price;
    private String member_price;
    private String is_minus;
    private String is_ratio;//是否参与业绩提成
    private String is_remind;
    private String remind_number;
    private String inputtime;
    private String detail;
    private String delivery_weight;
    private String avg_price;
    private String is_frequent;
    private String frequent_sort;
    private String cashier_remind;//收银机提醒的数量（提前预警门店还会剩余这商品的数量）
    private String numbers;
    /**
     * Declared with the other item fields, but its accessors come directly after this block.
     */
    private String thumb;

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }



    /**
     * These four fields are filled only by their setters. Nothing derives brand_name from
     * brand_id, unit_name from unit_id, or supplier_name from supplier_id.
     */
    private String brand_name;//品牌
    private String unit_name;//单位
    private String supplier_name;//供应商
    private String standard_purchase_price;

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    /**
     * standard_purchase_price is kept apart from avg_price, sell_price and member_price; none of
     * them is computed from another.
     */
    public String getStandard_purchase_price() {
        return standard_purchase_price;
    }

    public void setStandard_purchase_price(String standard_purchase_price) {
        this.standard_purchase_price = standard_purchase_price;
    }



}
