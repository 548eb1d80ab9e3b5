/*
 * Holds one record of name, phone, creation time, last time and id as read-only Strings; the times
 * stay as text, so comparing them requires parsing first.
 */
package com.calmeno.clb.mvp.model.entity;

public class NewRecycleManagerEntity {
    private String truename;
    private String phone;
    private String creat_time;
    private String last_time;
    private String id;

    public String getTruename() {
        return truename;
    }

    public String getPhone() {
        return phone;
    }

    public String getCreat_time() {
        return creat_time;
    }

    public String getLast_time() {
        return last_time;
    }

    public String getId() {
        return id;
    }
}
