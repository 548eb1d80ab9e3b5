/*
 * Pairs an integer id with a name; both are read-only and default to 0 and null.
 */
package com.calmeno.clb.mvp.model.entity;

public class Address1 {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
