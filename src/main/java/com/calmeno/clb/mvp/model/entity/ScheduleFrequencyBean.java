/*
 * Id and name pair with a no-argument constructor and a second constructor that takes id first and
 * then name, the reverse of the field order.
 */
package com.calmeno.clb.mvp.model.entity;

public class ScheduleFrequencyBean {
    private String name;
    private String id;

    public ScheduleFrequencyBean() {
    }

    public ScheduleFrequencyBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
