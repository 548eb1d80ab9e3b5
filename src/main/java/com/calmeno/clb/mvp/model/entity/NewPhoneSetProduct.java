/*
 * Describes a product as flat text fields: category and brand ids, barcodes, prices, stock,
 * reminder settings, weight, sort order, a single thumb string and a commission. Each getter and
 * setter reads or writes its field, and nothing validates, converts or links the fields. Unlike
 * NewPhoneProductManage, thumb here is one String rather than a list, and avg_price has no
 * default, so it is null until set. All fields are Strings, so the whole object serializes without
 * any nested types.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialized form is tied to the current set of fields.
 * Changing a field makes earlier serialized copies unreadable.
 */
public class NewPhoneSetProduct implements Serializable {

    private String id;
    private String shopid;
    private String brand_id;
    private String bcatid;
    private String scatid;

    /**
     * 在售 - 停售
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    private String barcode;
    private String multi_barcode;
    private String name;
    private String pym;
    private String spec;
    private String expire_days;
    private String expire_type;
    private String pet_type;
    private String unit_id;
    /**
     * Both prices are text with no ordering rule between them. Parse them before comparing,
     * because as text "9" sorts after "12".
     */
    private String sell_price;
    private String member_price;
    /**
     * A text flag, and the class never reads it to decide anything.
     */
    private String is_minus;

    /**
     * 是否分享返利
     */
    private String is_ratio;

    private String is_remind;
    /**
     * Kept as text even though it sits beside a count field, so comparing it with numbers needs
     * parsing on both sides.
     */
    private String remind_number;
    private String inputtime;
    private String detail;

    private String delivery_weight;//重量估算
    /**
     * No default, so getAvg_price() returns null on a new object, and new BigDecimal(null) would
     * throw NullPointerException.
     */
    private String avg_price;

    /**
     * 是否经常销售
     */
    private String is_frequent;

    /**
     * 排序
     */
    private String frequent_sort;
    private String supplier_id;
    /**
     * A single text value here, while the product class above keeps a list of ThumbBean.
     */
    private String thumb;
    private String numbers;

    private String commission;//佣金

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

    /**
     * The sort value is text, so a plain string sort puts "10" before "9". Convert it to a number
     * before ordering.
     */
    public String getFrequent_sort() {
        return frequent_sort;
    }

    public void setFrequent_sort(String frequent_sort) {
        this.frequent_sort = frequent_sort;
    }

    /**
     * Declared between accessors, and like the other fields it is null until set.
     */
    private String cashier_remind;

    public String getCashier_remind() {
        return cashier_remind;
    }

    public void setCashier_remind(String cashier_remind) {
        this.cashier_remind = cashier_remind;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public String getCommission() {
        return commission;
    }

    /**
     * Stored as given, with no range or format check on the commission text.
     */
    public void setCommission(String commission) {
        this.commission = commission;
    }
}
