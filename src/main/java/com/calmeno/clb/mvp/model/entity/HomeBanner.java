/*
 * Holds one record of nine string fields, from id and title through url, advimg and weight. Each
 * field has a plain getter and setter.
 */
package com.calmeno.clb.mvp.model.entity;

public class HomeBanner {
    private String id;
    private String title;
    private String advtype;
    private String jumptype;
    private String url;
    private String advimg;
    /**
     * weight is kept as text, so callers must parse it before ordering by it. Comparing the
     * strings directly would place "10" before "9".
     */
    private String weight;
    /**
     * inputtime and isgrounding are also plain strings. Nothing here parses a time or turns
     * isgrounding into a boolean, and an unset field reads back as null.
     */
    private String inputtime;
    private String isgrounding;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAdvtype() {
        return advtype;
    }

    public void setAdvtype(String advtype) {
        this.advtype = advtype;
    }

    public String getJumptype() {
        return jumptype;
    }

    public void setJumptype(String jumptype) {
        this.jumptype = jumptype;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAdvimg() {
        return advimg;
    }

    public void setAdvimg(String advimg) {
        this.advimg = advimg;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

    public String getIsgrounding() {
        return isgrounding;
    }

    public void setIsgrounding(String isgrounding) {
        this.isgrounding = isgrounding;
    }
}
