/*
 * Holds one message with type, title, subtitle, content and two time strings; is_read is the only
 * field with a setter.
 */
package com.calmeno.clb.mvp.model.entity;

public class CommerceCollegeMyMessage {
    private String type;
    private String is_read;
    private String id;
    private String course_id;
    private String title;
    private String subtitle;
    private String content;
    private String inputtime;
    /**
     * show_time and inputtime are separate strings; this class does not derive one from the other.
     */
    private String show_time;

    public String getType() {
        return type;
    }

    public String getIs_read() {
        return is_read;
    }

    /**
     * Stores any string, null included, without checking it against the values the field is filled
     * with elsewhere.
     */
    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public String getId() {
        return id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getContent() {
        return content;
    }

    public String getInputtime() {
        return inputtime;
    }

    public String getShow_time() {
        return show_time;
    }
}
