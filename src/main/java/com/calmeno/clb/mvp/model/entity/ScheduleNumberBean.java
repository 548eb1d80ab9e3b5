/*
 * Read-only entry with id, name, colour and work_time held as a list of string lists; getWork_time
 * returns that same nested list, not a copy.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class ScheduleNumberBean {
    private String colour;
    private String name;
    private List<List<String>> work_time;
    private String id;

    public String getColour() {
        return colour;
    }

    public String getName() {
        return name;
    }

    public List<List<String>> getWork_time() {
        return work_time;
    }

    public String getId() {
        return id;
    }
}
