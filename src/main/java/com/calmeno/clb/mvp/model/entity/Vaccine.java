/*
 * Holds one vaccine record as three strings (id, name, input time), readable only through getters
 * and never set in this class.
 */
package com.calmeno.clb.mvp.model.entity;

public class Vaccine {
    private String id;
    private String name;
    private String inputtime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getInputtime() {
        return inputtime;
    }
}
