/*
 * Holds one chat message in a live room: the sender ID, the display name and the message text,
 * each a String with a getter and setter.
 */
package com.calmeno.clb.mvp.model.entity;

public class LiveChatRoomEntity {
    private String userID;
    private String viewerName;
    /**
     * The accessors follow this field's spelling, getMessege and setMessege, so callers must use
     * that same spelling.
     */
    private String messege;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getViewerName() {
        return viewerName;
    }

    public void setViewerName(String viewerName) {
        this.viewerName = viewerName;
    }

    public String getMessege() {
        return messege;
    }

    public void setMessege(String messege) {
        this.messege = messege;
    }
}
