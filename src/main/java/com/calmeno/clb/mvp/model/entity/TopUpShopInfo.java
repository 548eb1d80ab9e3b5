/*
 * Holds shop account details as strings with getters and setters. sms_amout, valid_time,
 * xcxvaliditytime and branch_shop start non-null, so their getters return a string even if no
 * setter was called; level and phone start as null.
 */
package com.calmeno.clb.mvp.model.entity;

public class TopUpShopInfo {
    /**
     * sms_amout : 1113703
     * level : 3
     * valid_time : 系统启动日期
     */

    private String sms_amout = "";
    private String level;
    private String phone;
    /**
     * valid_time and xcxvaliditytime start as "0", so Integer.parseInt on an unset instance yields
     * 0 instead of throwing, as it would on null.
     */
    private String valid_time = "0";

    private String xcxvaliditytime = "0";//小程序到期时间

    private String branch_shop = "";

    public String getSms_amout() {
        return sms_amout;
    }

    public void setSms_amout(String sms_amout) {
        this.sms_amout = sms_amout;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getValid_time() {
        return valid_time;
    }

    public void setValid_time(String valid_time) {
        this.valid_time = valid_time;
    }

    public String getXcxvaliditytime() {
        return xcxvaliditytime;
    }

    public void setXcxvaliditytime(String xcxvaliditytime) {
        this.xcxvaliditytime = xcxvaliditytime;
    }

    public String getBranch_shop() {
        return branch_shop;
    }

    public void setBranch_shop(String branch_shop) {
        this.branch_shop = branch_shop;
    }
}
