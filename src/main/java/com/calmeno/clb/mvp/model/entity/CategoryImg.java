/*
 * Pairs an image string with an ischeck flag that starts false and is the only field callers can
 * change.
 */
package com.calmeno.clb.mvp.model.entity;

public class CategoryImg {
    private boolean ischeck;
    private String thumb;

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public String getThumb() {
        return thumb;
    }
}
