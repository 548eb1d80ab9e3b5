/*
 * Push message payload holding time, status and total strings, exposed through getters only.
 */
package com.calmeno.clb.mvp.model.entity;

public class Jpush {
    private String time;
    private String status;
    private String total;

    public String getTime() {
        return time;
    }

    public String getStatus() {
        return status;
    }

    public String getTotal() {
        return total;
    }
}
