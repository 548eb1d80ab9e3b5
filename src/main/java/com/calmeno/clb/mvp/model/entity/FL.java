/*
 * Holds two read-only strings, catname and id, with no setters or constructor to fill them.
 */
package com.calmeno.clb.mvp.model.entity;

public class FL {
    private String catname;
    private String id;

    public String getCatname() {
        return catname;
    }

    public String getId() {
        return id;
    }
}
