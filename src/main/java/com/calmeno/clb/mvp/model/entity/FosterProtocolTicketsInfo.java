/*
 * Holds one record of string values: an id, a shopid, a run of is_ prefixed fields, then protocol
 * and protocol_num. Every field is a private String reached only through its own getter and
 * setter. No method validates, converts or links one field to another, so any reading of a field's
 * text happens in the calling code.
 */
package com.calmeno.clb.mvp.model.entity;

public class FosterProtocolTicketsInfo {
    private String id;
    private String shopid;
    /**
     * The is_ fields are Strings, not booleans, so callers must compare their text themselves. A
     * field that was never set reads back as null, not as any default.
     */
    private String is_logo;
    private String is_note;
    private String is_shop_name;
    private String is_shop_phone;
    private String is_shop_address;
    private String is_user_name;
    private String is_user_phone;
    private String is_pet;
    private String is_breed;
    private String is_sex;
    private String is_price;
    private String is_begin;
    private String is_end;
    private String is_deposit;
    /**
     * protocol and protocol_num are set independently. Setting one never touches the other, so
     * keeping them consistent is up to the caller.
     */
    private String protocol;
    private String protocol_num;

    public String getId() {
        return id;
    }

    /**
     * Each setter stores its argument exactly as given, including null or an empty string, with no
     * trimming or checks.
     */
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

    public String getIs_note() {
        return is_note;
    }

    public void setIs_note(String is_note) {
        this.is_note = is_note;
    }

    public String getIs_shop_name() {
        return is_shop_name;
    }

    public void setIs_shop_name(String is_shop_name) {
        this.is_shop_name = is_shop_name;
    }

    public String getIs_shop_phone() {
        return is_shop_phone;
    }

    public void setIs_shop_phone(String is_shop_phone) {
        this.is_shop_phone = is_shop_phone;
    }

    public String getIs_shop_address() {
        return is_shop_address;
    }

    public void setIs_shop_address(String is_shop_address) {
        this.is_shop_address = is_shop_address;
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

    public String getIs_breed() {
        return is_breed;
    }

    public void setIs_breed(String is_breed) {
        this.is_breed = is_breed;
    }

    public String getIs_sex() {
        return is_sex;
    }

    public void setIs_sex(String is_sex) {
        this.is_sex = is_sex;
    }

    public String getIs_price() {
        return is_price;
    }

    public void setIs_price(String is_price) {
        this.is_price = is_price;
    }

    public String getIs_begin() {
        return is_begin;
    }

    public void setIs_begin(String is_begin) {
        this.is_begin = is_begin;
    }

    public String getIs_end() {
        return is_end;
    }

    public void setIs_end(String is_end) {
        this.is_end = is_end;
    }

    public String getIs_deposit() {
        return is_deposit;
    }

    public void setIs_deposit(String is_deposit) {
        this.is_deposit = is_deposit;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    /**
     * protocol_num is text, not a number, so leading zeros or non-digit characters are kept
     * unchanged.
     */
    public String getProtocol_num() {
        return protocol_num;
    }

    public void setProtocol_num(String protocol_num) {
        this.protocol_num = protocol_num;
    }
}
