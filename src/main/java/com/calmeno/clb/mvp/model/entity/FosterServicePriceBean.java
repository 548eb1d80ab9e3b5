/*
 * Holds a read-only id and project pair of strings, null by default.
 */
package com.calmeno.clb.mvp.model.entity;

public class FosterServicePriceBean {
    private String id;
    private String project;

    public String getId() {
        return id;
    }

    public String getProject() {
        return project;
    }
}
