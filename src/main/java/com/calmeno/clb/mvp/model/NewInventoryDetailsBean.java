/*
 * Read-only bean of five String fields with getters only; numbers is text too, so it must be
 * parsed before any arithmetic.
 */
package com.calmeno.clb.mvp.model;

public class NewInventoryDetailsBean {
    private String type_name;
    private String inputtime;
    private String user_name;
    private String link_order_num;
    private String numbers;

    public String getType_name() {
        return type_name;
    }

    public String getInputtime() {
        return inputtime;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getLink_order_num() {
        return link_order_num;
    }

    public String getNumbers() {
        return numbers;
    }
}
