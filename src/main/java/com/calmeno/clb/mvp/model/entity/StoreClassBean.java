/*
 * Holds a single read-only name string, null until filled by reflection.
 */
package com.calmeno.clb.mvp.model.entity;

public class StoreClassBean {
    private String name;

    public String getName() {
        return name;
    }
}
