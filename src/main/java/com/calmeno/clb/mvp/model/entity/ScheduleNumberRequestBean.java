/*
 * Fields are set only by the four-argument constructor and have no getters, so they can only be
 * read by reflection. work_time keeps the caller's list reference, so later changes to that list
 * show up here.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class ScheduleNumberRequestBean {
    private String id;
    private String name;
    private String colour;
    private List<List<String>> work_time;

    public ScheduleNumberRequestBean() {
    }

    public ScheduleNumberRequestBean(String id, String name, String colour, List<List<String>> work_time) {
        this.id = id;
        this.name = name;
        this.colour = colour;
        this.work_time = work_time;
    }
}
