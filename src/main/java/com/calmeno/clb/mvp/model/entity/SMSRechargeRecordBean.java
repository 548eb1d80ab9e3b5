/*
 * Holds one recharge order record as private strings behind getters and setters, with no toString
 * and no checks, so any field is null until its setter runs.
 */
package com.calmeno.clb.mvp.model.entity;

public class SMSRechargeRecordBean  {
    private String id;
    private String userid;
    private String ordsubject;
    /**
     * The fee stays a string, so summing records needs each value parsed first.
     */
    private String ordtotal_fee;
    private String username;
    /**
     * ordstatus is stored as given; no code here maps its values.
     */
    private String ordstatus;
    /**
     * ordtime is a string too, so sorting by it compares text rather than time unless it is
     * parsed.
     */
    private String ordtime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getOrdsubject() {
        return ordsubject;
    }

    public void setOrdsubject(String ordsubject) {
        this.ordsubject = ordsubject;
    }

    public String getOrdtotal_fee() {
        return ordtotal_fee;
    }

    public void setOrdtotal_fee(String ordtotal_fee) {
        this.ordtotal_fee = ordtotal_fee;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getOrdstatus() {
        return ordstatus;
    }

    public void setOrdstatus(String ordstatus) {
        this.ordstatus = ordstatus;
    }

    public String getOrdtime() {
        return ordtime;
    }

    public void setOrdtime(String ordtime) {
        this.ordtime = ordtime;
    }
}
