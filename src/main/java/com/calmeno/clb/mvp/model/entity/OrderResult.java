/*
 * Carries four public String fields that callers read and write directly, plus a text form from
 * toString.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class OrderResult  implements Serializable {

    public String type;
    public String payid;
    public String order_amount;
    public String orderid;

    @Override
    public String toString() {
        return "OrderResult{" +
                "type='" + type + '\'' +
                ", payid='" + payid + '\'' +
                ", order_amount='" + order_amount + '\'' +
                ", orderid='" + orderid + '\'' +
                '}';
    }

    public OrderResult() {
    }

    /**
     * order_amount and orderid stay null here, so toString then shows order_amount='null',
     * orderid='null'.
     */
    public OrderResult(String type, String payid) {
        this.type = type;
        this.payid = payid;
    }

}
