/*
 * Holds one banner record as private strings with getters and setters. The comment block gives a
 * sample record whose keys match the field names, though advimg has no sample entry. Values that
 * look numeric, such as advtype, jumptype and weight, stay strings, so no range or type check
 * happens here.
 */
package com.calmeno.clb.mvp.model.entity;

public class StoreBasicBannerEntity {
    /**
     * id : 50
     * title : 商家banner测试
     * advtype : 5
     * jumptype : 3
     * url : www.baidu.com
     * weight : 1
     * inputtime : 1511497987
     * isgrounding : 1
     */

    private String id;
    private String title;
    private String advtype;
    private String jumptype;
    private String url;
    private String advimg;
    /**
     * weight is text, so ordering banners by it needs Integer.parseInt first: compared as strings,
     * "10" sorts before "9".
     */
    private String weight;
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
