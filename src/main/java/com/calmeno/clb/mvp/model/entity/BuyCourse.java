/*
 * Carries a state, a pay_url and an order_id, all strings exposed through getters only.
 */
package com.calmeno.clb.mvp.model.entity;

public class BuyCourse {
    private String state;
    private String pay_url;
    private String order_id;

    public String getState() {
        return state;
    }

    public String getPay_url() {
        return pay_url;
    }

    public String getOrder_id() {
        return order_id;
    }
}
