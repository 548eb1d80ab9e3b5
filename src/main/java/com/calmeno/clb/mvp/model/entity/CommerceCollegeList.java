/*
 * Describes one course entry with title, intro, counts, prices and several flags; almost every
 * field is a String, while is_buy is an int.
 */
package com.calmeno.clb.mvp.model.entity;

public class CommerceCollegeList {
    private String id;
    private String title;
    private String intro;
    private String course_count;
    private String learn;
    private String is_share;
    /**
     * share_price and price are separate text fields; nothing here picks which one to show or
     * checks is_share first.
     */
    private String share_price;
    private String price;
    private String is_hot;
    private String author_name;
    /**
     * Being an int, is_buy reads 0 when absent instead of null, so an unfilled value looks the
     * same as a zero that was filled.
     */
    private int is_buy;
    private String is_free;
    private String type;
    private String author_thumb;
    private String inputtime;
    private String hot_cover;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public String getCourse_count() {
        return course_count;
    }

    public String getLearn() {
        return learn;
    }

    public String getIs_share() {
        return is_share;
    }

    public String getShare_price() {
        return share_price;
    }

    public String getPrice() {
        return price;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public String getIs_free() {
        return is_free;
    }

    public String getType() {
        return type;
    }

    public String getAuthor_thumb() {
        return author_thumb;
    }

    public String getInputtime() {
        return inputtime;
    }

    public String getHot_cover() {
        return hot_cover;
    }
}
