/*
 * Read-only wrapper around a single code string, null until assigned.
 */
package com.calmeno.clb.mvp.model.entity;

public class MemberCodeEntity {
    private String code;

    public String getCode() {
        return code;
    }
}
