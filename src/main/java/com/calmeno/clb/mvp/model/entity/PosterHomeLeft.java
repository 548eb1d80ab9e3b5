/*
 * Holds a name, an id and an ischeck flag, all three with setters. ischeck starts false, so a new
 * entry reads as unchecked until setIscheck(true) is called.
 */
package com.calmeno.clb.mvp.model.entity;

public class PosterHomeLeft {
    private String name;
    private String id;
    private boolean ischeck;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
