/*
 * Pairs a title string with a content string; the no-argument constructor leaves both null, the
 * two-argument one sets both, and no setter changes them afterwards.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class DetailsListBean implements Serializable {
    private String title;
    private String content;

    public DetailsListBean() {
    }

    public DetailsListBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
