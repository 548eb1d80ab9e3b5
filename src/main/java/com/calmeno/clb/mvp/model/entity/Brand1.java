package com.calmeno.clb.mvp.model.entity;

/**
 * Holds a brand's id, name and thumb as read-only strings plus a check flag that setCheck changes;
 * unlike Brand, it is not Serializable.
 */
public class Brand1 {
    private String id;
    private String name;
    private boolean check;
    private String thumb;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getThumb() {
        return thumb;
    }
}
