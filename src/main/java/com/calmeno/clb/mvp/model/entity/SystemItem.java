/*
 * Read-only triple of two title strings and an int res_id, fixed by the three-argument
 * constructor; the no-argument constructor leaves the titles null and res_id 0.
 */
package com.calmeno.clb.mvp.model.entity;

public class SystemItem {
    private String title;
    private String title2;
    private int res_id;

    public SystemItem() {
    }

    public SystemItem(String title, String title2, int res_id) {
        this.title = title;
        this.title2 = title2;
        this.res_id = res_id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle2() {
        return title2;
    }

    public int getRes_id() {
        return res_id;
    }
}
