/*
 * Holds an id and name fixed at construction, plus a check flag that starts false and is the only
 * field that can change.
 */
package com.calmeno.clb.mvp.model.entity;

public class DialogSelete {
    private String id;
    private String name;
    private boolean check;

    public DialogSelete() {
    }

    public DialogSelete(String id, String name) {
        this.id = id;
        this.name = name;
    }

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
}
