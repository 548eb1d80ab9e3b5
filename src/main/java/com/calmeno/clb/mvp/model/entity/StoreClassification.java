/*
 * A name and value pair with a mutable check flag.
 */
package com.calmeno.clb.mvp.model.entity;

public class StoreClassification {
    private String name;
    /**
     * Starts false with either constructor; only setCheck changes it, while name and value stay
     * fixed after construction.
     */
    private boolean check;
    private String value;

    public StoreClassification() {
    }

    public StoreClassification(String name, String value) {
        this.name = name;
        this.value = value;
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

    public String getValue() {
        return value;
    }
}
