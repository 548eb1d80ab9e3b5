/*
 * Keeps one shop's id and shopname as read-only Strings.
 */
package com.calmeno.clb.mvp.model.entity;

public class NewShopData {
    private String id;
    private String shopname;

    public String getId() {
        return id;
    }

    public String getShopname() {
        return shopname;
    }
}
