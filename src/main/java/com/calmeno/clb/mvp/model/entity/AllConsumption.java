/*
 * Holds one consumption order summary: identifiers, customer name and phone, two amounts and an
 * input time as text, plus a list of Order lines in detail. Getters and setters pass values
 * straight through, and toString joins every field, including each Order.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.ArrayList;

public class AllConsumption {

    private String id;
    private String ordernum;
    private String truename;
    private String phone;
    /**
     * Both amounts are kept as the strings received; nothing here parses or compares them, so any
     * sum or difference has to parse them first and handle null.
     */
    private String original_amout;
    private String order_amout;
    private String inputtime;
    private ArrayList<Order> detail;

    /**
     * detail is printed through ArrayList.toString, which calls toString on each Order; a null
     * list prints as null without quotes.
     */
    @Override
    public String toString() {
        return "AllConsumption{" +
                "id='" + id + '\'' +
                ", ordernum='" + ordernum + '\'' +
                ", truename='" + truename + '\'' +
                ", phone='" + phone + '\'' +
                ", original_amout='" + original_amout + '\'' +
                ", order_amout='" + order_amout + '\'' +
                ", inputtime='" + inputtime + '\'' +
                ", detail=" + detail +
                '}';
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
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

    public String getOriginal_amout() {
        return original_amout;
    }

    public void setOriginal_amout(String original_amout) {
        this.original_amout = original_amout;
    }

    public String getOrder_amout() {
        return order_amout;
    }

    public void setOrder_amout(String order_amout) {
        this.order_amout = order_amout;
    }

    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes items also changes this
     * object.
     */
    public ArrayList<Order> getDetail() {
        return detail;
    }

    public void setDetail(ArrayList<Order> detail) {
        this.detail = detail;
    }

}
