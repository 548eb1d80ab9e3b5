/*
 * Carries one recharge record of a card as text fields: identifiers, amounts, payment, operator,
 * shop and time, each behind a plain getter and setter pair. Nothing is converted or validated
 * here, so every field stays null until set. The amount-like fields must be parsed by whatever
 * code does arithmetic with them.
 */
package com.calmeno.clb.mvp.model.entity;

public class CardCiRechargeEntity {
    /**
     * id and cardid share the same trailing comment but are separate fields, set and read
     * independently of each other.
     */
    private String id;//ID
    private String cardid;//ID
    private String counts;//充值金额
    private String gift_counts;//赠送金额
    private String pay_type;//支付方式
    private String managerid;//操作人ID
    private String inputtime;//操作时间
    /**
     * isnew is text, so a test on it compares strings with equals rather than treating it as a
     * number or boolean.
     */
    private String isnew;//是否开卡
    private String shopid;//门店ID
    private String note;//备注
    /**
     * pay_amount is stored alongside counts and gift_counts, but nothing here ties its value to
     * theirs.
     */
    private String pay_amount;//支付金额
    /**
     * shopid, from_where and shop_name are three independent fields, and setting one leaves the
     * others unchanged.
     */
    private String from_where;//消费门店
    private String shop_name;//门店名字
    private String manager_name;//充值操作

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCardid() {
        return cardid;
    }

    public void setCardid(String cardid) {
        this.cardid = cardid;
    }

    public String getCounts() {
        return counts;
    }

    public void setCounts(String counts) {
        this.counts = counts;
    }

    public String getGift_counts() {
        return gift_counts;
    }

    public void setGift_counts(String gift_counts) {
        this.gift_counts = gift_counts;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getManagerid() {
        return managerid;
    }

    public void setManagerid(String managerid) {
        this.managerid = managerid;
    }

    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

    public String getIsnew() {
        return isnew;
    }

    public void setIsnew(String isnew) {
        this.isnew = isnew;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public String getFrom_where() {
        return from_where;
    }

    public void setFrom_where(String from_where) {
        this.from_where = from_where;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getManager_name() {
        return manager_name;
    }

    public void setManager_name(String manager_name) {
        this.manager_name = manager_name;
    }
}
