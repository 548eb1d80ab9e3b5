/*
 * Serializable summary of one transaction: order number, agent name, order amount and pay time,
 * each a read-only String.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class MyXiaoTransactionRecord implements Serializable {
    private String orderNo;
    private String agentname;
    private String order_amount;
    private String pay_time;

    public String getOrderNo() {
        return orderNo;
    }

    public String getAgentname() {
        return agentname;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getPay_time() {
        return pay_time;
    }
}
