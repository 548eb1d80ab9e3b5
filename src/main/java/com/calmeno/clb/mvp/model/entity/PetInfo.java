/*
 * Serializable holder of thirteen pet and owner attributes, all read through getters. Status is
 * the only int and the only field with a setter, so it is the one value a caller can change here
 * after the object exists.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class PetInfo implements Serializable {
    private String id;
    private String nickname;
    private String breedname;
    private String hrcolor;
    private String sex;
    /**
     * Weight, height and birthday are strings as well, so any numeric or date use must parse them
     * first.
     */
    private String weight;
    private String userid;
    private String birthday;
    private String height;
    private String sterilization;
    /**
     * Defaults to 0 when never assigned, and setStatus is its only writer in this class.
     */
    private int status;
    private String truename;
    private String phone;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getBreedname() {
        return breedname;
    }

    public String getHrcolor() {
        return hrcolor;
    }

    public String getSex() {
        return sex;
    }

    public String getWeight() {
        return weight;
    }

    public String getUserid() {
        return userid;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getHeight() {
        return height;
    }

    public String getSterilization() {
        return sterilization;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTruename() {
        return truename;
    }

    public String getPhone() {
        return phone;
    }
}
