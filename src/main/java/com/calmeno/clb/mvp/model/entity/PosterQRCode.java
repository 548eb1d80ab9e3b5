/*
 * Serializable entry whose delect and check flags both start false and have setters, while id,
 * thumb and name are read-only strings.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class PosterQRCode implements Serializable {
    /**
     * The two flags are independent, and setting one never changes the other.
     */
    private boolean delect;
    private boolean check;
    private String id;
    private String thumb;
    private String name;

    public boolean isDelect() {
        return delect;
    }

    public void setDelect(boolean delect) {
        this.delect = delect;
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

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }
}
