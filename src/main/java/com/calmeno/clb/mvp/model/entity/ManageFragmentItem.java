/*
 * Menu item that is built either empty, to be filled from data, or from a name and an int image
 * id; jia and id have setters, and the class implements Serializable.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class ManageFragmentItem implements Serializable {
    private boolean jia;
    private String id;
    private String name;
    private String thumb;
    private int imgId;

    public ManageFragmentItem() {
    }

    /**
     * Leaves id and thumb null and jia false, so items built this way carry only the name and
     * image id.
     */
    public ManageFragmentItem(String name, int imgId) {
        this.name = name;
        this.imgId = imgId;
    }

    public boolean isJia() {
        return jia;
    }

    public void setJia(boolean jia) {
        this.jia = jia;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public int getImgId() {
        return imgId;
    }
}
