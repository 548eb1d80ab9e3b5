/*
 * Holds a read-only companyname and id pair of strings, null by default.
 */
package com.calmeno.clb.mvp.model.entity;

public class GYS {
    private String companyname;
    private String id;

    public String getCompanyname() {
        return companyname;
    }

    public String getId() {
        return id;
    }
}
