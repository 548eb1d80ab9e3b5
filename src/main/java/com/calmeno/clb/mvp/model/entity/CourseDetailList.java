package com.calmeno.clb.mvp.model.entity;

/**
 * One lesson of a business-college course (course_detail_list): its id, title, length in seconds,
 * how many learned it and whether it is free ("1").
 */
public class CourseDetailList {
    private String id;
    private String title;
    private String duration = "0";
    private String learn;
    private String is_free = "0";

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDuration() {
        return duration;
    }

    public String getLearn() {
        return learn;
    }

    public String getIs_free() {
        return is_free;
    }
}
