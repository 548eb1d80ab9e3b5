/*
 * Serializable, read-only record of eleven strings for one entry, including id, shopid, groupid
 * and role_name. The is_lock, is_appointment and isoriginaladmin values are text rather than
 * booleans, so tests on them must compare strings with equals. Nothing here assigns any field, so
 * absent values read null.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class NewManagerLis implements Serializable {
    private String id;
    private String truename;
    private String is_lock;
    private String phone;
    private String last_time;
    private String creat_time;
    private String is_appointment;
    private String shopid;
    private String groupid;
    private String role_name;
    private String isoriginaladmin;

    public String getId() {
        return id;
    }

    public String getTruename() {
        return truename;
    }

    public String getIs_lock() {
        return is_lock;
    }

    public String getPhone() {
        return phone;
    }

    public String getLast_time() {
        return last_time;
    }

    public String getCreat_time() {
        return creat_time;
    }

    public String getIs_appointment() {
        return is_appointment;
    }

    public String getShopid() {
        return shopid;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getRole_name() {
        return role_name;
    }

    public String getIsoriginaladmin() {
        return isoriginaladmin;
    }
}
