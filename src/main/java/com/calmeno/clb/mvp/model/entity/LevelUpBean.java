/*
 * Selectable shop entry with id, parent id and shop name; check is the only mutable field, so
 * selection can change while the identifying fields stay fixed.
 */
package com.calmeno.clb.mvp.model.entity;

public class LevelUpBean {
    private boolean check;
    private String id;
    private String parentid;
    private String shopname;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getId() {
        return id;
    }

    public String getParentid() {
        return parentid;
    }

    public String getShopname() {
        return shopname;
    }
}
