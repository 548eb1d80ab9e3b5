/*
 * Holds one card's identity, types, status, balance, count, times, password, shop id and is_back
 * marker as read-only strings.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class CardList2 implements Serializable {
    private String allowpetid;
    private String id;
    private String cardnumber;
    /**
     * validtime and inputtime are strings with no format enforced here.
     */
    private String validtime;
    private String cardtype;
    private String usetype;
    private String status;
    /**
     * balance and scount are Strings, so callers parse them before any arithmetic.
     */
    private String balance;
    private String scount;
    private String inputtime;
    private String password;
    private String shopid;
    /**
     * is_back is text rather than a boolean, so callers compare its value as a string.
     */
    private String is_back;

    public String getAllowpetid() {
        return allowpetid;
    }

    public String getId() {
        return id;
    }

    public String getCardnumber() {
        return cardnumber;
    }

    public String getValidtime() {
        return validtime;
    }

    public String getCardtype() {
        return cardtype;
    }

    public String getUsetype() {
        return usetype;
    }

    public String getStatus() {
        return status;
    }

    public String getBalance() {
        return balance;
    }

    public String getScount() {
        return scount;
    }

    public String getInputtime() {
        return inputtime;
    }

    public String getPassword() {
        return password;
    }

    public String getShopid() {
        return shopid;
    }

    public String getIs_back() {
        return is_back;
    }
}
