/*
 * Holds a shop's SMS settings as public strings; the five is* flags start as "0" rather than null.
 */
package com.calmeno.clb.mvp.model.entity;

public class SMSInfo {
    public String id;
    public String shopid;
    public String contactnum;
    public String iscashier = "0";
    public String iscard = "0";
    public String istopup = "0";
    public String isretreat = "0";
    public String isremind = "0";
}
