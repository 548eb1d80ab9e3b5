/*
 * Holds one record with a name, phone, price, deposit, start and end time and an id, all read-only
 * Strings. Times and amounts are not parsed, so sorting by time or adding price and deposit needs
 * conversion by the caller.
 */
package com.calmeno.clb.mvp.model.entity;

public class NewRecycleFosterEntity {
    private String truename;
    private String phone;
    private String price;
    private String deposit;
    private String startime;
    private String endtime;
    private String id;

    public String getTruename() {
        return truename;
    }

    public String getPhone() {
        return phone;
    }

    public String getPrice() {
        return price;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getStartime() {
        return startime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getId() {
        return id;
    }
}
