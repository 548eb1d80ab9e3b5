/*
 * Holds one record with pet, owner, price and date fields plus a check flag, the only field with a
 * setter.
 */
package com.calmeno.clb.mvp.model.entity;

public class ChshierFoster {
    private boolean check;
    private String petname;
    private String id;
    private String breed_small_id;
    private String truename;
    private String phone;
    /**
     * price is text and is not multiplied by days anywhere in this class.
     */
    private String price;
    private String startime;
    private String endtime;
    /**
     * days is an int, so an unfilled value reads as 0 rather than null; nothing here recomputes it
     * from startime and endtime.
     */
    private int days;
    private String foster_way;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getPetname() {
        return petname;
    }

    public String getId() {
        return id;
    }

    public String getBreed_small_id() {
        return breed_small_id;
    }

    public String getTruename() {
        return truename;
    }

    public String getPhone() {
        return phone;
    }

    public String getPrice() {
        return price;
    }

    public String getStartime() {
        return startime;
    }

    public String getEndtime() {
        return endtime;
    }

    public int getDays() {
        return days;
    }

    public String getFoster_way() {
        return foster_way;
    }
}
