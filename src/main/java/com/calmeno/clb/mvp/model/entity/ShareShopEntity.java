/*
 * Read-only pair of an id and a shopname; both stay null unless written directly.
 */
package com.calmeno.clb.mvp.model.entity;

public class ShareShopEntity {
    private String id;
    private String shopname;

    public String getId() {
        return id;
    }

    public String getShopname() {
        return shopname;
    }
}
