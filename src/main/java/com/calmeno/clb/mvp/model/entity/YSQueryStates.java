package com.calmeno.clb.mvp.model.entity;

/**
 * Holds the result of a status query: merchant number, shop name, user code, customer name and
 * user status, all as read-only strings.
 */
public class YSQueryStates {
    private String merchant_no;
    private String shopname;
    private String usercode;
    private String custname;
    /**
     * The status is a String, so callers compare it as text and not as a number.
     */
    private String user_status;

    public String getMerchant_no() {
        return merchant_no;
    }

    public String getShopname() {
        return shopname;
    }

    public String getUsercode() {
        return usercode;
    }

    public String getCustname() {
        return custname;
    }

    public String getUser_status() {
        return user_status;
    }
}
