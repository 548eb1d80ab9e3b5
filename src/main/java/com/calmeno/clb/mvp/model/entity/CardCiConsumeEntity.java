/*
 * Holds one consumption record of a card as six text fields, each read and written through a plain
 * getter and setter pair. No field is parsed, checked or defaulted, so each getter returns null
 * until its setter has run.
 */
package com.calmeno.clb.mvp.model.entity;

public class CardCiConsumeEntity {

    private String type;//消费项目

    private String shop_name;//消费门店

    private String inputtime;//消费时间

    private String ordernum;//消费订单

    /**
     * paymoney is text, so it must be parsed before any arithmetic, and a numeric parse throws on
     * a null or empty value.
     */
    private String paymoney;//消费金额

    private String counts;//消费次数

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getPaymoney() {
        return paymoney;
    }

    public void setPaymoney(String paymoney) {
        this.paymoney = paymoney;
    }

    public String getCounts() {
        return counts;
    }

    public void setCounts(String counts) {
        this.counts = counts;
    }
}
