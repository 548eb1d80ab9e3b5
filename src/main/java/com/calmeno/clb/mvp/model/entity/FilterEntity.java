/*
 * icon and isSelect are public and can be written directly, while name is set only through the
 * two-argument constructor and has no getter.
 */
package com.calmeno.clb.mvp.model.entity;

public class FilterEntity {
    public int icon;
    public boolean isSelect;
    private String name;

    public FilterEntity() {
    }

    public FilterEntity(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
