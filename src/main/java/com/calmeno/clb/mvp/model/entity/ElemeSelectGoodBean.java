/*
 * Mutable, serializable data holder for one goods record, with thirty-eight String fields and one
 * list of ElemeThumb, each exposed through a plain getter and setter. Every value is kept as text
 * with no parsing, including ones that read as flags, counts or prices. The class therefore
 * accepts anything, and unset fields read back as null.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ElemeSelectGoodBean implements Serializable {

    /**
     * The id fields are strings, so comparing two of them needs equals rather than ==, and values
     * such as "7" and "07" count as different.
     */
    private String id;
    private String supplier_id;
    private String status;
    private String shopid;
    private String brand_id;
    private String bcatid;
    private String scatid;
    /**
     * barcode and multi_barcode are independent fields; nothing here splits multi_barcode into
     * parts or checks that it contains barcode.
     */
    private String barcode;
    private String multi_barcode;
    private String name;
    private String pym;
    private String spec;
    /**
     * expire_days and expire_type are stored separately and read back unchanged; any date
     * arithmetic based on them has to parse the text first.
     */
    private String expire_days;
    private String expire_type;
    private String pet_type;
    private String unit_id;
    /**
     * The two prices, like avg_price below, are text: an empty string, a null and a number are all
     * stored as given. Summing them needs parsing first; for example, "12.50" must be turned into
     * a number before it can be added.
     */
    private String sell_price;
    private String member_price;
    /**
     * The is_ fields hold text, not booleans, so a check on them compares strings, and which
     * values mean on or off is not defined here.
     */
    private String is_minus;
    private String is_ratio;
    /**
     * is_remind and remind_number are set independently; the class does not require a number when
     * the flag has any particular value.
     */
    private String is_remind;
    private String remind_number;
    private String inputtime;
    private String detail;
    private String delivery_weight;
    private String avg_price;
    private String is_frequent;
    private String frequent_sort;
    private String cashier_remind;
    private String original_id;
    /**
     * delete_mid and delete_time are plain text with no link to status; the class keeps no rule
     * that one implies the other.
     */
    private String delete_mid;
    private String delete_time;
    /**
     * numbers is a String, so a count such as "3" must be parsed before it is compared or
     * incremented.
     */
    private String numbers;
    /**
     * The name fields sit beside the matching id fields (unit_id, brand_id, supplier_id, scatid,
     * bcatid) but each is set on its own, so changing an id leaves its name as it was.
     */
    private String unit_name;
    private String brand_name;
    private String supplier_name;
    private String scat_name;
    private String bcat_name;
    /**
     * The list is stored and returned by reference with no copy, so edits made through getThumb()
     * change this bean; it stays null until setThumb is called.
     */
    private List<ElemeThumb> thumb;

    public List<ElemeThumb> getThumb() {
        return thumb;
    }

    public void setThumb(List<ElemeThumb> thumb) {
        this.thumb = thumb;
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

    public String getOriginal_id() {
        return original_id;
    }

    public void setOriginal_id(String original_id) {
        this.original_id = original_id;
    }

    public String getDelete_mid() {
        return delete_mid;
    }

    public void setDelete_mid(String delete_mid) {
        this.delete_mid = delete_mid;
    }

    public String getDelete_time() {
        return delete_time;
    }

    public void setDelete_time(String delete_time) {
        this.delete_time = delete_time;
    }


    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getScat_name() {
        return scat_name;
    }

    public void setScat_name(String scat_name) {
        this.scat_name = scat_name;
    }

    public String getBcat_name() {
        return bcat_name;
    }

    public void setBcat_name(String bcat_name) {
        this.bcat_name = bcat_name;
    }


}
