/*
 * Mutable holder of thirteen String fields for one record, each behind a plain getter and setter
 * with no validation; any field never set reads back as null. It has every field of
 * FosterConsumeTicketsInfo plus is_saler, is_paytype and mark. The two classes share no common
 * type, so code handling both has to treat them separately.
 */
package com.calmeno.clb.mvp.model.entity;

public class FosterDepositTicketsInfo {

    private String id;
    private String shopid;
    private String is_logo;
    private String title;
    private String is_date;
    private String is_saler;
    private String is_user_name;
    private String is_user_phone;
    private String is_pet;
    private String is_amount;
    /**
     * is_paytype is text like the other is_ fields, so no boolean conversion is done, and a null
     * means it was never set.
     */
    private String is_paytype;
    /**
     * mark is free text with no length or format rule in this class; it is stored and returned
     * exactly as given.
     */
    private String mark;
    private String is_qrcode;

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

    public String getIs_logo() {
        return is_logo;
    }

    public void setIs_logo(String is_logo) {
        this.is_logo = is_logo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getIs_pet() {
        return is_pet;
    }

    public void setIs_pet(String is_pet) {
        this.is_pet = is_pet;
    }

    public String getIs_amount() {
        return is_amount;
    }

    public void setIs_amount(String is_amount) {
        this.is_amount = is_amount;
    }

    public String getIs_paytype() {
        return is_paytype;
    }

    public void setIs_paytype(String is_paytype) {
        this.is_paytype = is_paytype;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getIs_qrcode() {
        return is_qrcode;
    }

    public void setIs_qrcode(String is_qrcode) {
        this.is_qrcode = is_qrcode;
    }
}
