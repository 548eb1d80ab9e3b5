/*
 * Holds one String value, orderres, with a getter, a setter and a toString that prints it in
 * quotes, showing null as the text null.
 */
package com.calmeno.clb.mvp.model.entity;

public class Notrecharge {

    /**
     * orderres : 预充值ID
     */

    private String orderres;

    public String getOrderres() {
        return orderres;
    }

    public void setOrderres(String orderres) {
        this.orderres = orderres;
    }

    @Override
    public String toString() {
        return "Notrecharge{" +
                "orderres='" + orderres + '\'' +
                '}';
    }
}
