/*
 * Describes one product record as text fields, a list of ThumbBean image entries, a selected flag
 * and a seletebNumbers count. Each accessor reads or writes one field directly with no checks.
 * Most fields start as null, but avg_price and seletebNumbers start at "0" and isSelected at
 * false, so a fresh object can be parsed or shown without a null guard for those three. The class
 * and its nested ThumbBean implement Serializable, so an instance and its thumb list can pass
 * through Java serialization.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives the stream identity from the class structure.
 * Adding, removing or retyping a field makes copies serialized earlier fail to read back with
 * InvalidClassException.
 */
public class NewPhoneProductManage implements Serializable {

    private String id;
    private String shopid;
    private String brand_id;
    private String bcatid;
    private String scatid;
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
     * Prices are text, so parse them before any arithmetic. sell_price and member_price are
     * independent, and no rule here keeps one below the other.
     */
    private String sell_price;
    private String member_price;
    private String is_minus;
    private String is_ratio;
    private String is_remind;
    private String remind_number;
    private String inputtime;
    private String detail;
    private String delivery_weight;
    /**
     * Starts at "0" rather than null, so new BigDecimal(getAvg_price()) on a fresh object gives
     * zero. Passing null to the setter removes that guarantee.
     */
    private String avg_price = "0";
    private String supplier_name;
    private String supplier_id;
    private String brand_name;
    private String scat_name;
    private String numbers;//库存
    private String status;//状态
    private String unit_name;//单位名称
    private String standard_purchase_price;//标准进价

    /**
     * Also starts at "0" and is text, so changing it means a round trip: "2" becomes "3" only
     * through Integer.parseInt, adding one, and String.valueOf.
     */
    private String seletebNumbers = "0";

    private String is_frequent;

    /**
     * The boolean is named isSelected, so its accessors are isSelected() and setSelected(), which
     * bean-style tools read as a property named selected.
     */
    private boolean isSelected = false;

    public String getStandard_purchase_price() {
        return standard_purchase_price;
    }

    public void setStandard_purchase_price(String standard_purchase_price) {
        this.standard_purchase_price = standard_purchase_price;
    }

    private String cashier_remind;

    public String getCashier_remind() {
        return cashier_remind;
    }

    public void setCashier_remind(String cashier_remind) {
        this.cashier_remind = cashier_remind;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getIs_frequent() {
        return is_frequent;
    }

    public void setIs_frequent(String is_frequent) {
        this.is_frequent = is_frequent;
    }

    public String getSeletebNumbers() {
        return seletebNumbers;
    }

    public void setSeletebNumbers(String seletebNumbers) {
        this.seletebNumbers = seletebNumbers;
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

    /**
     * Declared after several accessors, and null until setThumb runs, so check it for null before
     * iterating it or reading its size.
     */
    private List<ThumbBean> thumb;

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

    /**
     * Returns the stored list itself, so changes made through the returned list show up in this
     * object.
     */
    public List<ThumbBean> getThumb() {
        return thumb;
    }

    /**
     * Keeps the given reference without copying. For serialization, the list implementation and
     * every element in it must be serializable.
     */
    public void setThumb(List<ThumbBean> thumb) {
        this.thumb = thumb;
    }

    /**
     * Static nested, so it can be created without an outer instance, and it implements
     * Serializable so a non-empty thumb list can be written. Its product_id is plain text that
     * nothing here checks against the outer id.
     */
    public static class ThumbBean implements Serializable {
        private String id;
        private String product_id;
        private String thumb;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
