/*
 * Holds two string values, waitremin and remained, each behind a plain getter and setter, with no
 * parsing or checks.
 */
package com.calmeno.clb.mvp.model.entity;

public class AutoRemind {

    private String waitremin;
    private String remained;

    public String getWaitremin() {
        return waitremin;
    }

    public void setWaitremin(String waitremin) {
        this.waitremin = waitremin;
    }

    public String getRemained() {
        return remained;
    }

    public void setRemained(String remained) {
        this.remained = remained;
    }
}
