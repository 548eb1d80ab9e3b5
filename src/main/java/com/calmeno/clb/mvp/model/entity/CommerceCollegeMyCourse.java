/*
 * Holds one course row with learn_total, total and learn_duration as text, so any ratio such as
 * learn_total over total must be parsed and computed by the caller, guarding against a zero or
 * missing total.
 */
package com.calmeno.clb.mvp.model.entity;

public class CommerceCollegeMyCourse {
    private String id;
    private String type;
    private String learn_total;
    private String total;
    private String learn_duration;
    private String title;
    private String author;
    private String thumb;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getLearn_total() {
        return learn_total;
    }

    public String getTotal() {
        return total;
    }

    public String getLearn_duration() {
        return learn_duration;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getThumb() {
        return thumb;
    }
}
