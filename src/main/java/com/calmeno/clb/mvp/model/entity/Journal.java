/*
 * Holds a balance total and a list of JournalItem entries, each a flat set of public String
 * fields. The journal's toString nests the output of each item's toString inside its own.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.ArrayList;

public class Journal {
    public String sumbalance;
    public ArrayList<JournalItem> lists;
    /**
     * JournalItem is static, so an item can be built on its own without a Journal, unlike the
     * inner classes in JinRiTongJi.
     */
    public static class JournalItem{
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
            return "JournalItem{" +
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

    @Override
    public String toString() {
        // lists prints through ArrayList.toString: null prints as null, and an empty list prints
        // as [].
        return "Journal{" +
            "sumbalance='" + sumbalance + '\'' +
            ", lists=" + lists +
            '}';
    }
}
