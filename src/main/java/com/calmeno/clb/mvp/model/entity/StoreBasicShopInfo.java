/*
 * Read-only record of phone, valid_time, sms_amout and branch_shop, all strings, so any numeric or
 * date value must be parsed by the caller; nothing here validates them.
 */
package com.calmeno.clb.mvp.model.entity;

public class StoreBasicShopInfo {
    private String phone;
    private String valid_time;
    private String sms_amout;
    private String branch_shop;

    public String getPhone() {
        return phone;
    }

    public String getValid_time() {
        return valid_time;
    }

    public String getSms_amout() {
        return sms_amout;
    }

    public String getBranch_shop() {
        return branch_shop;
    }
}
