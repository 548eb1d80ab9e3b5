/*
 * Read-only name and id pair, both strings that are null until assigned.
 */
package com.calmeno.clb.mvp.model.entity;

public class MenberGroup {
    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
