/*
 * Serializable row with a name, a thumb and a prize, all Strings, plus an int type value.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class InviteRecommendPercentListBean implements Serializable{

    private String truename;
    private String thumb;
    private String prize;
    /**
     * The accessors for this field are named getType and setType. Because it is an int, it reads 0
     * until set.
     */
    private int mType;

    public int getType() {
        return mType;
    }

    public void setType(int mType) {
        this.mType = mType;
    }

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
