/*
 * Holds five read-only strings, id, inputtime, room_info, petname and username, with no setters,
 * so every value comes from whatever filled the object.
 */
package com.calmeno.clb.mvp.model.entity;

public class FosterVedioRequest {
    private String id;
    private String inputtime;
    private String room_info;
    private String petname;
    private String username;

    public String getId() {
        return id;
    }

    public String getInputtime() {
        return inputtime;
    }

    public String getRoom_info() {
        return room_info;
    }

    public String getPetname() {
        return petname;
    }

    public String getUsername() {
        return username;
    }
}
