/*
 * Holds one banner's thumb, type, title and course_id as text; course_id is null when it was not
 * filled.
 */
package com.calmeno.clb.mvp.model.entity;

public class CommerceBanner {
    private String thumb;
    private String type;
    private String title;
    private String course_id;

    public String getThumb() {
        return thumb;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getCourse_id() {
        return course_id;
    }
}
