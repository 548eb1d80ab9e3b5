/*
 * Holds one city row for the contact-style list. The row is filed under a section of the side
 * index by its nickName and shown by its fullName, and getCityId hands back its id. A null or
 * non-letter nickName puts the row under "#".
 */
package com.calmeno.clb.mvp.ui.select;

public class CityItem implements ContactItemInterface {
    private String fullName;
    private String nickName;
    private String id;

    public CityItem() {
    }

    public CityItem(String id, String fullName, String nickName) {
        this.id = id;
        this.fullName = fullName;
        this.nickName = nickName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getItemForIndex() {
        return nickName;
    }

    public String getDisplayInfo() {
        return fullName;
    }

    public String getCityId() {
        return id;
    }

    public static class NickNameBean {
    }
}
