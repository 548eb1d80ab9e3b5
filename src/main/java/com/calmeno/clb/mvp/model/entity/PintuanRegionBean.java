/*
 * Serializable entry with nine string fields and three int fields. state and hasDownTimer are the
 * only values with setters, so a caller can update those two while the rest stay as received.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class PintuanRegionBean implements Serializable {
    private String thumb;
    private String name;
    /**
     * state is an int while status beside it is a String, and the two are separate fields that
     * never update each other.
     */
    private int state;
    private String starttime;
    private String endtime;
    /**
     * Stored as an int rather than a boolean, and it reads 0 until setHasDownTimer assigns it.
     */
    private int hasDownTimer;
    private int placepercent;
    private String status;
    private String limitpercent;
    private String singleamount;
    private String amount;
    private String detail_id;

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public int getHasDownTimer() {
        return hasDownTimer;
    }

    public void setHasDownTimer(int hasDownTimer) {
        this.hasDownTimer = hasDownTimer;
    }

    public int getPlacepercent() {
        return placepercent;
    }

    public String getStatus() {
        return status;
    }

    public String getLimitpercent() {
        return limitpercent;
    }

    public String getSingleamount() {
        return singleamount;
    }

    public String getAmount() {
        return amount;
    }

    public String getDetail_id() {
        return detail_id;
    }
}
