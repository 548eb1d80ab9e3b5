/*
 * Wraps one list of work-time strings; it stays null until setWork_time runs, and the setter keeps
 * the caller's list itself rather than a copy.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class RsDetailBean {
    private List<String> work_time;

    public List<String> getWork_time() {
        return work_time;
    }

    public void setWork_time(List<String> work_time) {
        this.work_time = work_time;
    }
}
