/*
 * Serializable, read-only set of twelve strings for one listed entry. Nothing here assigns them,
 * so they stay null unless filled reflectively.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class NewFosterListTypeData implements Serializable {
    private String thumb;
    private String breed_name;
    private String sex;
    private String petname;
    private String truename;
    private String phone;
    private String startime;
    private String endtime;
    private String price;
    private String deposit;
    /**
     * id and userid are both strings, so equality checks between entries need equals rather than
     * ==, and a null id makes id.equals throw.
     */
    private String id;
    private String userid;

    public String getThumb() {
        return thumb;
    }

    public String getBreed_name() {
        return breed_name;
    }

    public String getSex() {
        return sex;
    }

    public String getPetname() {
        return petname;
    }

    public String getTruename() {
        return truename;
    }

    public String getPhone() {
        return phone;
    }

    public String getStartime() {
        return startime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getPrice() {
        return price;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getId() {
        return id;
    }

    public String getUserid() {
        return userid;
    }
}
