/*
 * Serializable, read-only set of three strings: room_type, name and id. With no setters, the
 * values stay null unless filled reflectively.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class NewFosterSelectRoomData implements Serializable {
    private String room_type;
    private String name;
    private String id;

    public String getRoom_type() {
        return room_type;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
