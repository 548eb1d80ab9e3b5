/*
 * Holds one gift-list row as text fields plus an ischeck flag; only ischeck has a setter, so the
 * flag can be toggled on the object while every other field stays as it was filled.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class CashierConsumeGiftList implements Serializable {
    private String id;
    private String add_amount;
    private boolean ischeck;
    private String name;
    private String min_amount;
    private String note;

    public String getId() {
        return id;
    }

    public String getAdd_amount() {
        return add_amount;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public String getName() {
        return name;
    }

    public String getMin_amount() {
        return min_amount;
    }

    public String getNote() {
        return note;
    }
}
