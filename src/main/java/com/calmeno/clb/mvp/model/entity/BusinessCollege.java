/*
 * Holds one course listing: id, title, intro, price, buy, duration and cover, all read-only
 * strings.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class BusinessCollege implements Serializable {
    private String id;
    private String title;
    private String intro;
    /**
     * price and duration are text; any formatting or arithmetic depends on the caller parsing
     * them.
     */
    private String price;
    private String buy;
    private String duration;
    private String cover;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public String getPrice() {
        return price;
    }

    public String getBuy() {
        return buy;
    }

    public String getDuration() {
        return duration;
    }

    public String getCover() {
        return cover;
    }
}
