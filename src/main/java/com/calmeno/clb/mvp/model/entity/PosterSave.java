/*
 * Carries check and delect flags with setters, plus five read-only strings, among them mythumb and
 * billid next to thumb and id. Both flags start false and change independently of each other.
 */
package com.calmeno.clb.mvp.model.entity;

public class PosterSave {
    private boolean check;
    private boolean delect;
    /**
     * mythumb and thumb are separate fields with separate getters.
     */
    private String mythumb;
    private String billid;
    private String id;
    private String name;
    private String thumb;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isDelect() {
        return delect;
    }

    public void setDelect(boolean delect) {
        this.delect = delect;
    }

    public String getMythumb() {
        return mythumb;
    }

    public String getBillid() {
        return billid;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }
}
