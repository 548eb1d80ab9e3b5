/*
 * Read-only record of one history step: a step number, name, URL and begin and end times, all kept
 * as strings and exposed through getters with no setters.
 */
package com.calmeno.clb.mvp.model.entity;

public class HistoryGet {
    private String step_num;
    private String name;
    private String url;
    private String begin_time;
    private String end_time;

    public String getStep_num() {
        return step_num;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }
}
