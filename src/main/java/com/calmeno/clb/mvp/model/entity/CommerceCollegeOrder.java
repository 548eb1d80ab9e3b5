/*
 * Holds one order record with course, amount, pay state, giver and ordernum fields, all text and
 * read only through getters.
 */
package com.calmeno.clb.mvp.model.entity;

public class CommerceCollegeOrder {
    private String title;
    private String author;
    private String type;
    /**
     * amount is text; summing orders needs parsing each one.
     */
    private String amount;
    private String thumb;
    /**
     * is_pay is a String, not a boolean, so a pay check compares text and must handle null.
     */
    private String is_pay;
    private String giver_id;
    private String course_id;
    private String id;
    private String ordernum;
    private String inputtime;

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }

    public String getThumb() {
        return thumb;
    }

    public String getIs_pay() {
        return is_pay;
    }

    public String getGiver_id() {
        return giver_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getId() {
        return id;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public String getInputtime() {
        return inputtime;
    }
}
