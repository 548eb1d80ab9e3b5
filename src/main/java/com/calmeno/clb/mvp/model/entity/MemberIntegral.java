/*
 * Read-only points entry with inputtime, truename, title and point, all strings that are null
 * until assigned.
 */
package com.calmeno.clb.mvp.model.entity;

public class MemberIntegral {
    private String inputtime;
    private String truename;
    private String title;
    private String point;

    public String getInputtime() {
        return inputtime;
    }

    public String getTruename() {
        return truename;
    }

    public String getTitle() {
        return title;
    }

    public String getPoint() {
        return point;
    }
}
