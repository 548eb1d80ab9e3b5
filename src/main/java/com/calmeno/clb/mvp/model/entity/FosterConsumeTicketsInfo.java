/*
 * Mutable holder of ten String fields for one record, each behind a plain getter and setter with
 * no checks; unset fields read back as null. Apart from id, shopid and title, the fields follow an
 * is_ naming pattern but are kept as text. They are therefore not Java booleans, and the class
 * gives no meaning to their values.
 */
package com.calmeno.clb.mvp.model.entity;

public class FosterConsumeTicketsInfo {

    private String id;
    private String shopid;
    private String title;
    /**
     * Being Strings, these values have to be compared with equals when read; a null means the
     * field was never set, which differs from any text value.
     */
    private String is_logo;
    private String is_date;
    private String is_user_name;
    private String is_user_phone;
    private String is_pet;
    private String is_amount;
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

    public String getIs_date() {
        return is_date;
    }

    public void setIs_date(String is_date) {
        this.is_date = is_date;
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

    public String getIs_qrcode() {
        return is_qrcode;
    }

    public void setIs_qrcode(String is_qrcode) {
        this.is_qrcode = is_qrcode;
    }
}
