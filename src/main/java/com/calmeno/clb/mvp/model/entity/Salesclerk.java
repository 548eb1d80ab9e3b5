/*
 * Holds one salesperson's sales and commission figures for a shop as private strings behind a
 * getter and setter per field, with a toString that prints all nineteen fields. Compared with
 * SalesBean it adds foster and living sales amounts, lacks refund_money, and is not Serializable.
 * No value is parsed, validated or derived, so totals and parts are whatever the caller set.
 */
package com.calmeno.clb.mvp.model.entity;

/**
 * Because it does not implement Serializable, Java serialization of a Salesclerk, or of an object
 * holding one, throws NotSerializableException.
 */
public class Salesclerk {
    private String id;
    private String groupid;
    private String truename;
    private String phone;
    private String shopid;
    private String groupname;
    /**
     * pro_com and ser_com are rate strings kept apart from the amount and commission fields;
     * nothing here multiplies them.
     */
    private String pro_com;
    private String ser_com;
    /**
     * all_sell_amount is its own field, not a sum: with parts of 100.00, 50.00, 20.00 and 10.00
     * the parts add to 180.00, but the field holds whatever was set.
     */
    private String all_sell_amount;
    private String pro_sell_amount;
    private String ser_sell_amount;
    /**
     * foster and living amounts exist here but not in SalesBean, so copying from a SalesBean
     * leaves them null.
     */
    private String foster_sell_amount;
    private String living_sell_amount;
    private String pro_csn;
    private String ser_csn;
    private String foster_csn;
    private String living_csn;
    /**
     * all_csn is set independently of pro_csn, ser_csn, foster_csn and living_csn.
     */
    private String all_csn;
    private String shopname;

    /**
     * Builds one line from every field; null fields print as the text null.
     */
    @Override
    public String toString() {
        return "Salesclerk{" +
                "id='" + id + '\'' +
                ", groupid='" + groupid + '\'' +
                ", truename='" + truename + '\'' +
                ", phone='" + phone + '\'' +
                ", shopid='" + shopid + '\'' +
                ", groupname='" + groupname + '\'' +
                ", pro_com='" + pro_com + '\'' +
                ", ser_com='" + ser_com + '\'' +
                ", all_sell_amount='" + all_sell_amount + '\'' +
                ", pro_sell_amount='" + pro_sell_amount + '\'' +
                ", ser_sell_amount='" + ser_sell_amount + '\'' +
                ", foster_sell_amount='" + foster_sell_amount + '\'' +
                ", living_sell_amount='" + living_sell_amount + '\'' +
                ", pro_csn='" + pro_csn + '\'' +
                ", ser_csn='" + ser_csn + '\'' +
                ", foster_csn='" + foster_csn + '\'' +
                ", living_csn='" + living_csn + '\'' +
                ", all_csn='" + all_csn + '\'' +
                ", shopname='" + shopname + '\'' +
                '}';
    }

    /**
     * Each getter returns the stored reference as is, null until the matching setter has run.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getPro_com() {
        return pro_com;
    }

    public void setPro_com(String pro_com) {
        this.pro_com = pro_com;
    }

    public String getSer_com() {
        return ser_com;
    }

    public void setSer_com(String ser_com) {
        this.ser_com = ser_com;
    }

    public String getAll_sell_amount() {
        return all_sell_amount;
    }

    /**
     * Changes only the total; the part amounts stay as they were, so the two drift apart unless
     * both are set together.
     */
    public void setAll_sell_amount(String all_sell_amount) {
        this.all_sell_amount = all_sell_amount;
    }

    public String getPro_sell_amount() {
        return pro_sell_amount;
    }

    public void setPro_sell_amount(String pro_sell_amount) {
        this.pro_sell_amount = pro_sell_amount;
    }

    public String getSer_sell_amount() {
        return ser_sell_amount;
    }

    public void setSer_sell_amount(String ser_sell_amount) {
        this.ser_sell_amount = ser_sell_amount;
    }

    public String getFoster_sell_amount() {
        return foster_sell_amount;
    }

    public void setFoster_sell_amount(String foster_sell_amount) {
        this.foster_sell_amount = foster_sell_amount;
    }

    public String getLiving_sell_amount() {
        return living_sell_amount;
    }

    public void setLiving_sell_amount(String living_sell_amount) {
        this.living_sell_amount = living_sell_amount;
    }

    public String getPro_csn() {
        return pro_csn;
    }

    public void setPro_csn(String pro_csn) {
        this.pro_csn = pro_csn;
    }

    public String getSer_csn() {
        return ser_csn;
    }

    public void setSer_csn(String ser_csn) {
        this.ser_csn = ser_csn;
    }

    public String getFoster_csn() {
        return foster_csn;
    }

    public void setFoster_csn(String foster_csn) {
        this.foster_csn = foster_csn;
    }

    public String getLiving_csn() {
        return living_csn;
    }

    public void setLiving_csn(String living_csn) {
        this.living_csn = living_csn;
    }

    public String getAll_csn() {
        return all_csn;
    }

    /**
     * As with the total amount, setting all_csn leaves the four commission parts untouched.
     */
    public void setAll_csn(String all_csn) {
        this.all_csn = all_csn;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }
}
