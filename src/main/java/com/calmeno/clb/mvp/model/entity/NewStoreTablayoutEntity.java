/*
 * Holds a tab's title, id and sub strings plus a check flag; check is the only field that can
 * change after construction, through setCheck.
 */
package com.calmeno.clb.mvp.model.entity;

public class NewStoreTablayoutEntity {
    private boolean check;
    private String id;
    private String title;
    private String sub;

    public NewStoreTablayoutEntity() {
    }

    /**
     * Parameter order is title, id, sub, check, not the field declaration order, and the first
     * three are all Strings, so swapping two of them still compiles.
     */
    public NewStoreTablayoutEntity(String title, String id, String sub, boolean check) {
        this.title = title;
        this.id = id;
        this.sub = sub;
        this.check = check;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSub() {
        return sub;
    }
}
