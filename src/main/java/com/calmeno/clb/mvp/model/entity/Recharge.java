/*
 * Wraps a single orderres string behind a getter and setter; nothing here reads or checks its
 * content.
 */
package com.calmeno.clb.mvp.model.entity;

public class Recharge {
    private String orderres;

    public String getOrderres() {
        return orderres;
    }

    public void setOrderres(String orderres) {
        this.orderres = orderres;
    }
}
