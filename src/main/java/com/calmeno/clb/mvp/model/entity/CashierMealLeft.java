/*
 * Carries one meal-list row as strings plus a check flag that starts false and is the only field a
 * caller can change after the object is filled.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class CashierMealLeft implements Serializable {
    private String type;
    private String numbers;
    private String id;
    private String name;
    private String note;
    private boolean check;
    /**
     * price is kept as text, so any arithmetic needs a parse and must cope with null.
     */
    private String price;

    public String getType() {
        return type;
    }

    public String getNumbers() {
        return numbers;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getPrice() {
        return price;
    }
}
