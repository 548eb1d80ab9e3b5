/*
 * Models a sales order with public order-level fields matching those of Sales except cashier_name,
 * plus a Product list as detail, a Payment list and a CardInfo list, each stored as given.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Differs from Sales in holding Product items. Its Payment is Serializable, like Sales2 itself.
 */
public class Sales2 implements Serializable {
    /**
     * id is an int and reads 0 when unset; the other scalar fields are strings and read null.
     */
    public int  id;
    public String ordernum;//订单号
    public String userid;//用户id
    public String truename;//用户名
    public String phone;//电话号码
    public String original_amout;//原价
    public String order_amout;//实付
    public String managerid;//营业员id
    public String sendsms;//是否发送短信
    public String print;//是否打印
    public String inputtime;//订单生成时间
    public String shopid;
    public String cardnumber;
    public String petname;
    public String note;
    public String isrefund;
    public String refund;//退款金额
    public String point;//积分
    public ArrayList<Product> detail;
    public ArrayList<Payment> payment;
    /**
     * detail, payment and cartlist are null until assigned.
     */
    public ArrayList<CardInfo> cartlist;


    /**
     * Prints the lists via ArrayList.toString; Payment declares no toString, so its entries print
     * in Object's default class-and-hash form.
     */
    @Override
    public String
    toString() {
        return "Sales2{" +
                "id=" + id +
                ", ordernum='" + ordernum + '\'' +
                ", userid='" + userid + '\'' +
                ", truename='" + truename + '\'' +
                ", phone='" + phone + '\'' +
                ", original_amout='" + original_amout + '\'' +
                ", order_amout='" + order_amout + '\'' +
                ", managerid='" + managerid + '\'' +
                ", sendsms='" + sendsms + '\'' +
                ", print='" + print + '\'' +
                ", inputtime='" + inputtime + '\'' +
                ", shopid='" + shopid + '\'' +
                ", cardnumber='" + cardnumber + '\'' +
                ", petname='" + petname + '\'' +
                ", note='" + note + '\'' +
                ", isrefund='" + isrefund + '\'' +
                ", refund='" + refund + '\'' +
                ", point='" + point + '\'' +
                ", detail=" + detail +
                ", payment=" + payment +
                ", cartlist=" + cartlist +
                '}';
    }

    /**
     * Serializable, like the outer class, so a populated list of it serializes with Sales2.
     */
    public class Payment implements Serializable {
        /**
         * Non-static inner class: a Payment needs an enclosing Sales2 to be created, and
         * serializing it also writes that Sales2.
         */
        public String id;
        public String ordernum ;//订单号
        public String paytype ;//付款方式id
        /**
         * paymoney is a string; totaling payments requires parsing each, so "30.00" and "20.00"
         * give 50.00.
         */
        public String paymoney ;
    }
}
