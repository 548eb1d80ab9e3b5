/*
 * Holds a single phone string, read-only and null until populated.
 */
package com.calmeno.clb.mvp.model.entity;

public class AdminPhone {
    private String phone;

    public String getPhone() {
        return phone;
    }
}
