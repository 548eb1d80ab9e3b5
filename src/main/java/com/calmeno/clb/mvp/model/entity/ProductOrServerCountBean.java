/*
 * Holds a name with four figures, avg_price, num, notmembersum and membersum, all stored and
 * returned as strings, so any total needs parsing first.
 */
package com.calmeno.clb.mvp.model.entity;

public class ProductOrServerCountBean {
    private String name;
    private String avg_price;
    private String num;
    private String notmembersum;
    private String membersum;

    public String getName() {
        return name;
    }

    public String getAvg_price() {
        return avg_price;
    }

    public String getNum() {
        return num;
    }

    public String getNotmembersum() {
        return notmembersum;
    }

    public String getMembersum() {
        return membersum;
    }
}
