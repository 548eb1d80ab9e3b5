/*
 * Wraps a single is_selected string with a getter and setter, with no validation.
 */
package com.calmeno.clb.mvp.model.entity;

public class HandleCartsGoods {

    private String is_selected;

    public String getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(String is_selected) {
        this.is_selected = is_selected;
    }
}
