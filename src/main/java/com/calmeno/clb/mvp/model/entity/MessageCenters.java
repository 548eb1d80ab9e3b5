/*
 * Holds five int message figures, one per field, with plain get and set pairs and no other logic.
 */
package com.calmeno.clb.mvp.model.entity;

public class MessageCenters {

    /**
     * As primitive ints, these start at 0 rather than null, so an unset value cannot be told apart
     * from a real zero. The setters accept any int, negative values included.
     */
    private int shop_message;
    private int sys_message;
    private int video_message;
    private int active_message;
    private int foster_message;

    public int getShop_message() {
        return shop_message;
    }

    public void setShop_message(int shop_message) {
        this.shop_message = shop_message;
    }

    public int getSys_message() {
        return sys_message;
    }

    public void setSys_message(int sys_message) {
        this.sys_message = sys_message;
    }

    public int getVideo_message() {
        return video_message;
    }

    public void setVideo_message(int video_message) {
        this.video_message = video_message;
    }

    public int getActive_message() {
        return active_message;
    }

    public void setActive_message(int active_message) {
        this.active_message = active_message;
    }

    public int getFoster_message() {
        return foster_message;
    }

    public void setFoster_message(int foster_message) {
        this.foster_message = foster_message;
    }
}
