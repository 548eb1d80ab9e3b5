/*
 * Minimal read-only pair of id and truename, neither assigned within the class.
 */
package com.calmeno.clb.mvp.model.entity;

public class NewManagerList {
    private String id;
    private String truename;

    public String getId() {
        return id;
    }

    public String getTruename() {
        return truename;
    }
}
