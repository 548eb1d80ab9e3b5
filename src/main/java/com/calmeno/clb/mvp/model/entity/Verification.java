/*
 * Carries a single string code, readable through its getter and never set here.
 */
package com.calmeno.clb.mvp.model.entity;

public class Verification {
    private String code;

    public String getCode() {
        return code;
    }
}
