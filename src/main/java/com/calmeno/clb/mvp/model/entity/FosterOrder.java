/*
 * Holds three summary amounts as text plus a list of nested Order entries, all public fields with
 * no methods other than toString. The outer toString prints the list through ArrayList's own
 * toString, which calls each Order's toString, so one call renders every entry. A null list prints
 * as lists=null.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.ArrayList;

//退定返住单
public class FosterOrder {

    public String sumbalance;//优惠总额
    public String moneyIncome;//定金总收入
    public String depositIncome;//住金总收入

    public ArrayList<Order> lists;

    @Override
    public String toString() {
        return "FosterOrder{" +
                "sumbalance='" + sumbalance + '\'' +
                ", moneyIncome='" + moneyIncome + '\'' +
                ", depositIncome='" + depositIncome + '\'' +
                ", lists=" + lists +
                '}';
    }

    /**
     * Static nested, so an Order can be created without a FosterOrder. Its fosterid is a plain
     * string, not a reference to any FosterInfo object, and every field starts as null.
     */
    public static class Order {
        public String id;
        public String fosterid;
        public String shopid;
        public String amount;
        public String types;
        public String isend;
        public String status;
        public String payment;
        public String inputtime;
        public String truename;
        public String phone;
        public String ordernum;
        public String petname;
        public String order_amount;

        @Override
        public String toString() {
            return "Order{" +
                    "id='" + id + '\'' +
                    ", fosterid='" + fosterid + '\'' +
                    ", shopid='" + shopid + '\'' +
                    ", amount='" + amount + '\'' +
                    ", types='" + types + '\'' +
                    ", isend='" + isend + '\'' +
                    ", status='" + status + '\'' +
                    ", payment='" + payment + '\'' +
                    ", inputtime='" + inputtime + '\'' +
                    ", truename='" + truename + '\'' +
                    ", phone='" + phone + '\'' +
                    ", ordernum='" + ordernum + '\'' +
                    ", petname='" + petname + '\'' +
                    ", order_amount='" + order_amount + '\'' +
                    '}';
        }
    }
}
