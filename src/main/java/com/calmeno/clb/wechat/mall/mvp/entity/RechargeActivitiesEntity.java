/*
 * Serializable record of fullprice, give, start and end times, an int status and an id, exposed
 * through getters only. Without setters the values are whatever the record was built or parsed
 * with, and status is 0 when absent.
 */
package com.calmeno.clb.wechat.mall.mvp.entity;

import java.io.Serializable;

public class RechargeActivitiesEntity implements Serializable {
    private String fullprice;
    private String give;
    private String start_time;
    private String end_time;
    private int status;
    private String id;

    public String getFullprice() {
        return fullprice;
    }

    public String getGive() {
        return give;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }
}
