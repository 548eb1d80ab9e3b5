/*
 * Holds a shop's recharge receipt settings: id, shopid, title, mark and eleven is_* switches, each
 * a private string behind a getter and setter. Its switches match
 * RechargePrintInfo.PrintConfigBean, which adds logo and qrcode content but has no id or shopid.
 * The two are unrelated types, so a new switch must be added to both by hand, and values must be
 * copied field by field.
 */
package com.calmeno.clb.mvp.model.entity;

public class RechargeTicketsInfo {

    /**
     * id : 10
     * shopid : 20
     * is_logo : 0
     * is_date : 0
     * is_saler : 0
     * is_user_name : 0
     * is_user_phone : 1
     * is_cardnum : 0
     * is_integral : 1
     * is_need_pay : 1
     * is_amount : 1
     * is_paytype : 1
     * mark : 谢谢惠顾，欢迎再来
     * is_qrcode : 0
     */

    private String id;
    /**
     * shopid links the settings to one shop, 20 in the sample; nothing here checks it against
     * other records.
     */
    private String shopid;
    /**
     * title is not in the sample, so it may be null.
     */
    private String title;
    /**
     * Each switch holds "0" or "1" as text in the sample. Comparing with "1".equals(value) makes a
     * null switch give false instead of a NullPointerException.
     */
    private String is_logo;
    private String is_date;
    private String is_saler;
    private String is_user_name;
    private String is_user_phone;
    private String is_cardnum;
    private String is_integral;
    private String is_need_pay;
    private String is_amount;
    private String is_paytype;
    /**
     * mark is free text, not a switch.
     */
    private String mark;
    /**
     * is_qrcode has no matching qrcode content field in this class.
     */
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

    public String getIs_integral() {
        return is_integral;
    }

    public void setIs_integral(String is_integral) {
        this.is_integral = is_integral;
    }

    public String getIs_need_pay() {
        return is_need_pay;
    }

    public void setIs_need_pay(String is_need_pay) {
        this.is_need_pay = is_need_pay;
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
