/*
 * Read-only record with order number, pet name, input, start and end times, amount, days and
 * ratio, all stored as strings.
 */
package com.calmeno.clb.mvp.model.entity;

public class MemberFosterRecord {
    private String ordernum;
    private String inputtime;
    private String startime;
    private String endtime;
    private String amount;
    private String petname;
    /**
     * days is stored apart from startime and endtime; nothing here derives it from the two or
     * checks that they agree.
     */
    private String days;
    private String ratio;

    public String getOrdernum() {
        return ordernum;
    }

    public String getInputtime() {
        return inputtime;
    }

    public String getStartime() {
        return startime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getAmount() {
        return amount;
    }

    public String getPetname() {
        return petname;
    }

    public String getDays() {
        return days;
    }

    public String getRatio() {
        return ratio;
    }
}
