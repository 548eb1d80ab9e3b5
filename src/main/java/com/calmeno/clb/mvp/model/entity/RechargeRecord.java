/*
 * Holds one recharge order (id, ordtotal_fee, username, ordstatus, ordtime and ordsubject) as
 * private strings behind getters and setters; nothing here parses or checks them.
 */
package com.calmeno.clb.mvp.model.entity;

public class RechargeRecord {

    /**
     * id : 6
     * ordtotal_fee : 100
     * username : 添加操作员
     * ordstatus : 1
     * ordtime : 1519714875
     */

    private String id;
    /**
     * ordtotal_fee is text, 100 in the sample; parse it before summing.
     */
    private String ordtotal_fee;
    private String username;
    private String ordstatus;
    /**
     * ordtime is a numeric string; convert it to a number before comparing, because text order
     * differs from numeric order once lengths differ.
     */
    private String ordtime;
    /**
     * ordsubject is not in the sample, so it may be null.
     */
    private String ordsubject;
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
