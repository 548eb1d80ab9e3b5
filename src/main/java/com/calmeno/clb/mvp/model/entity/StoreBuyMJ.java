/*
 * Pairs an int srcID with a title and two boolean flags, idCheck and isClick, which both start
 * true. The constructor fills only srcID and title. The flags change through their setters or
 * through direct access from the same package, since they have no access modifier.
 */
package com.calmeno.clb.mvp.model.entity;

public class StoreBuyMJ {
    private int srcID;
    private String title;
    boolean idCheck = true;
    boolean isClick = true;

    public StoreBuyMJ(int srcID, String title) {
        this.srcID = srcID;
        this.title = title;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public boolean isIdCheck() {
        return idCheck;
    }

    public void setIdCheck(boolean idCheck) {
        this.idCheck = idCheck;
    }

    public int getSrcID() {
        return srcID;
    }

    public void setSrcID(int srcID) {
        this.srcID = srcID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
