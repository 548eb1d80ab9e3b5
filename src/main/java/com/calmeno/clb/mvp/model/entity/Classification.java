/*
 * Holds a value and name pair, both settable, with no checks on either, so null or empty strings
 * are stored as given.
 */
package com.calmeno.clb.mvp.model.entity;

public class Classification {
    private String value;
    private String name;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
