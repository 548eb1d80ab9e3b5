/*
 * Flat category entry of an id and a catname, both read-only strings.
 */
package com.calmeno.clb.mvp.model.entity;

public class ShopServiceCategory {
    private String id;
    private String catname;

    public String getId() {
        return id;
    }

    public String getCatname() {
        return catname;
    }
}
