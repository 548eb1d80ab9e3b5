/*
 * Holds a name and a phone string, readable only, with no way in this class to set them.
 */
package com.calmeno.clb.mvp.model.entity;

public class ElemeLogisticesInformation {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
