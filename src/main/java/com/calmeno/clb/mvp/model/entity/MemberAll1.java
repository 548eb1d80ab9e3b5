/*
 * Flat read-only payment row with the same fields as MemberAll.ListsBean except that petname takes
 * the place of cardnumber, so the two types are not interchangeable.
 */
package com.calmeno.clb.mvp.model.entity;

public class MemberAll1 {
    private String ordernum;
    private String inputtime;
    private String petname;
    private String paytypes;
    private String pay_amount;

    public String getOrdernum() {
        return ordernum;
    }

    public String getInputtime() {
        return inputtime;
    }

    public String getPetname() {
        return petname;
    }

    public String getPaytypes() {
        return paytypes;
    }

    public String getPay_amount() {
        return pay_amount;
    }
}
