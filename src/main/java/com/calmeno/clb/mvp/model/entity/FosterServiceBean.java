/*
 * Holds a read-only id and title pair of strings, null by default.
 */
package com.calmeno.clb.mvp.model.entity;

public class FosterServiceBean {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
