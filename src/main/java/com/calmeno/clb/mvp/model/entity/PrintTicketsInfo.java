/*
 * Holds a shop's receipt settings as private String fields with plain getters and setters: a
 * title, free text in mark, and a set of is_ fields. None of the values is parsed or checked here,
 * so an is_ field holding "1", "true" or null is returned exactly as stored, and its meaning is
 * decided wherever it is read.
 */
package com.calmeno.clb.mvp.model.entity;

public class PrintTicketsInfo {
    /**
     * id and shopid are strings, so identifiers keep any leading zeros or non-numeric form the
     * source gives them.
     */
    private String id;
    private String shopid;
    private String title;
    /**
     * Every is_ field is a String rather than a boolean, and each starts as null, which a reader
     * must tell apart from any stored value.
     */
    private String is_logo;
    private String is_ordernum;
    private String is_date;
    private String is_saler;
    private String is_user_name;
    private String is_user_phone;
    private String is_cardnum;
    private String is_pet;
    private String is_integral;
    /**
     * The item-line fields sit together from is_pname to is_sub_total, but the class keeps no link
     * between them; each is set and read on its own.
     */
    private String is_pname;
    private String is_price;
    private String is_ratio;
    private String is_quantity;
    private String is_sub_total;
    /**
     * The totals and payment fields follow; as with the others, a missing value reads back as null
     * rather than as a default.
     */
    private String is_total_number;
    private String is_amount;
    private String is_discount;
    private String is_need_pay;
    private String is_paytype;
    private String is_qrcode;
    /**
     * mark sits among the is_ fields but holds whatever text is assigned, with no length or
     * content limit applied here.
     */
    private String mark;
    private String is_order_note;

    /**
     * Getters return the stored reference unchanged and setters overwrite it, so the last setter
     * call wins.
     */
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIs_logo() {
        return is_logo;
    }

    public void setIs_logo(String is_logo) {
        this.is_logo = is_logo;
    }

    public String getIs_ordernum() {
        return is_ordernum;
    }

    public void setIs_ordernum(String is_ordernum) {
        this.is_ordernum = is_ordernum;
    }

    public String getIs_date() {
        return is_date;
    }

    public void setIs_date(String is_date) {
        this.is_date = is_date;
    }

    public String getIs_saler() {
        return is_saler;
    }

    public void setIs_saler(String is_saler) {
        this.is_saler = is_saler;
    }

    public String getIs_user_name() {
        return is_user_name;
    }

    public void setIs_user_name(String is_user_name) {
        this.is_user_name = is_user_name;
    }

    public String getIs_user_phone() {
        return is_user_phone;
    }

    public void setIs_user_phone(String is_user_phone) {
        this.is_user_phone = is_user_phone;
    }

    public String getIs_cardnum() {
        return is_cardnum;
    }

    public void setIs_cardnum(String is_cardnum) {
        this.is_cardnum = is_cardnum;
    }

    public String getIs_pet() {
        return is_pet;
    }

    public void setIs_pet(String is_pet) {
        this.is_pet = is_pet;
    }

    public String getIs_integral() {
        return is_integral;
    }

    public void setIs_integral(String is_integral) {
        this.is_integral = is_integral;
    }

    public String getIs_pname() {
        return is_pname;
    }

    public void setIs_pname(String is_pname) {
        this.is_pname = is_pname;
    }

    public String getIs_price() {
        return is_price;
    }

    public void setIs_price(String is_price) {
        this.is_price = is_price;
    }

    public String getIs_ratio() {
        return is_ratio;
    }

    public void setIs_ratio(String is_ratio) {
        this.is_ratio = is_ratio;
    }

    public String getIs_quantity() {
        return is_quantity;
    }

    public void setIs_quantity(String is_quantity) {
        this.is_quantity = is_quantity;
    }

    public String getIs_sub_total() {
        return is_sub_total;
    }

    public void setIs_sub_total(String is_sub_total) {
        this.is_sub_total = is_sub_total;
    }

    public String getIs_total_number() {
        return is_total_number;
    }

    public void setIs_total_number(String is_total_number) {
        this.is_total_number = is_total_number;
    }

    public String getIs_amount() {
        return is_amount;
    }

    public void setIs_amount(String is_amount) {
        this.is_amount = is_amount;
    }

    public String getIs_discount() {
        return is_discount;
    }

    public void setIs_discount(String is_discount) {
        this.is_discount = is_discount;
    }

    public String getIs_need_pay() {
        return is_need_pay;
    }

    public void setIs_need_pay(String is_need_pay) {
        this.is_need_pay = is_need_pay;
    }

    public String getIs_paytype() {
        return is_paytype;
    }

    public void setIs_paytype(String is_paytype) {
        this.is_paytype = is_paytype;
    }

    public String getIs_qrcode() {
        return is_qrcode;
    }

    public void setIs_qrcode(String is_qrcode) {
        this.is_qrcode = is_qrcode;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    /**
     * is_order_note is declared last and is handled the same way as the other is_ fields.
     */
    public String getIs_order_note() {
        return is_order_note;
    }

    /**
     * Setting null clears the value, and nothing restores a default afterwards.
     */
    public void setIs_order_note(String is_order_note) {
        this.is_order_note = is_order_note;
    }
}
