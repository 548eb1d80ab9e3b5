/*
 * Serializable entry of mostly text values plus an int state. Only room_type, name and id have
 * setters, so those three can be changed in place while the rest stay as filled.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class NewFosterTodayData implements Serializable {
    private String room_type;
    private String name;
    /**
     * fosterid and id are separate strings, and setId changes only id.
     */
    private String fosterid;
    private String id;
    private String thumb;
    /**
     * The one primitive int field. With no value given it reads 0, not null, so 0 cannot be told
     * apart from unset.
     */
    private int state;
    private String breed_small_id;
    private String sex;
    private String petname;
    private String device_id;

    public String getRoom_type() {
        return room_type;
    }

    public void setRoom_type(String room_type) {
        this.room_type = room_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFosterid() {
        return fosterid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThumb() {
        return thumb;
    }

    public int getState() {
        return state;
    }

    public String getBreed_small_id() {
        return breed_small_id;
    }

    public String getSex() {
        return sex;
    }

    public String getPetname() {
        return petname;
    }

    public String getDevice_id() {
        return device_id;
    }
}
