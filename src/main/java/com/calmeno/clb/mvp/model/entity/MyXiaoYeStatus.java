/*
 * Wraps a single status String behind a getter; it stays null until filled.
 */
package com.calmeno.clb.mvp.model.entity;

public class MyXiaoYeStatus {
    private String status;

    public String getStatus() {
        return status;
    }
}
