/*
 * Pairs an id with a room_type label, both as read-only strings.
 */
package com.calmeno.clb.mvp.model.entity;

public class RoomTypeData {
    private String id;
    private String room_type;

    public String getId() {
        return id;
    }

    public String getRoom_type() {
        return room_type;
    }
}
