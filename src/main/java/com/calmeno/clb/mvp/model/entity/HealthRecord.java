/*
 * Holds one record as nine read-only strings: id, living_id, name, type, number, time,
 * manager_name, ser_mid and note. It is Serializable, and since every field is a String,
 * serializing it needs nothing more.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class HealthRecord implements Serializable {
    private String id;
    private String living_id;
    private String name;
    private String type;
    private String number;
    private String time;
    private String manager_name;
    private String ser_mid;
    private String note;

    public String getId() {
        return id;
    }

    public String getLiving_id() {
        return living_id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getNumber() {
        return number;
    }

    public String getTime() {
        return time;
    }

    public String getManager_name() {
        return manager_name;
    }

    public String getSer_mid() {
        return ser_mid;
    }

    public String getNote() {
        return note;
    }
}
