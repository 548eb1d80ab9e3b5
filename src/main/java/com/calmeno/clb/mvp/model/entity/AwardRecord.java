/*
 * Holds an inputtime and a name, both strings with getters only.
 */
package com.calmeno.clb.mvp.model.entity;

public class AwardRecord {
    private String inputtime;
    private String name;

    public String getInputtime() {
        return inputtime;
    }

    public String getName() {
        return name;
    }
}
