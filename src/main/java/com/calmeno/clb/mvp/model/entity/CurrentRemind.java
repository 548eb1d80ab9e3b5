/*
 * Holds one reminder with contact, pet, timing and send fields, all text, and implements
 * Serializable so it can be written out whole.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class CurrentRemind implements Serializable {
    private String phone;
    private String remindman;
    private String petname;
    /**
     * bespeaktime, remindtime and inputtime are raw strings; any ordering or due check has to
     * parse them first.
     */
    private String bespeaktime;
    private String name;
    private String type;
    private String id;
    private String shopid;
    private String openid;
    private String remindtime;
    /**
     * sendsms and issend are text values, not booleans, so callers compare their text and must
     * allow for null.
     */
    private String sendsms;
    private String issend;
    private String userid;
    private String inputtime;

    public String getPhone() {
        return phone;
    }

    public String getRemindman() {
        return remindman;
    }

    public String getPetname() {
        return petname;
    }

    public String getBespeaktime() {
        return bespeaktime;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getShopid() {
        return shopid;
    }

    public String getOpenid() {
        return openid;
    }

    public String getRemindtime() {
        return remindtime;
    }

    public String getSendsms() {
        return sendsms;
    }

    public String getIssend() {
        return issend;
    }

    public String getUserid() {
        return userid;
    }

    public String getInputtime() {
        return inputtime;
    }
}
