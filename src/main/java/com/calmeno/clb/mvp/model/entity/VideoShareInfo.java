/*
 * Groups what a share action needs: a link, a thumbnail image, a title and intro, and a separate
 * card title and intro, all exposed only through getters.
 */
package com.calmeno.clb.mvp.model.entity;

import android.graphics.Bitmap;

public class VideoShareInfo {
    private String url;
    /**
     * Holds an in-memory decoded image, not a path or URL string like the other fields.
     */
    private Bitmap thumb;
    private String title;
    private String intro;
    private String card_title;
    private String card_intro;

    public String getUrl() {
        return url;
    }

    public Bitmap getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public String getCard_title() {
        return card_title;
    }

    public String getCard_intro() {
        return card_intro;
    }
}
