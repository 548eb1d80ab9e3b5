/*
 * Read-only record of bannerthumb, brandid and name strings; with no setters, fields are filled by
 * reflection and unset ones are null.
 */
package com.calmeno.clb.mvp.model.entity;

public class StoreClassifyInClassify {
    private String bannerthumb;
    private String brandid;
    private String name;

    public String getBannerthumb() {
        return bannerthumb;
    }

    public String getBrandid() {
        return brandid;
    }

    public String getName() {
        return name;
    }
}
