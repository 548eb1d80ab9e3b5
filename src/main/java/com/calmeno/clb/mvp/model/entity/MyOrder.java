/*
 * Carries one order's summary fields as Strings: status, payment and refund flags, order type,
 * agent identity and contact, order number, original and current prices, quantity, thumbnail and
 * buyer contact. It implements Serializable, and every field type is String, so an instance can go
 * through Java serialization. Only getters are offered, so nothing in the class changes its own
 * state.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class MyOrder implements Serializable {
    private String id;
    private String status;
    private String agent_phone;
    private String ispay;
    private String paytype;
    private String order_type;
    private String pintuan_state;
    private String isrefund;
    private String agentid;
    private String ordernumber;
    private String oriprices;
    private String agentname;
    /**
     * Both oriprices and prices are text, not numbers, so comparing them or showing a saving needs
     * parsing and fails on non-numeric content.
     */
    private String prices;
    private String numbers;
    private String thumb;
    private String flag;
    private String phone;
    private String truename;
    /**
     * Unlike every other field, xiliactivity is public and has no getter, so code reads and writes
     * it directly.
     */
    public String xiliactivity;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getAgent_phone() {
        return agent_phone;
    }

    public String getIspay() {
        return ispay;
    }

    public String getPaytype() {
        return paytype;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getPintuan_state() {
        return pintuan_state;
    }

    public String getIsrefund() {
        return isrefund;
    }

    public String getAgentid() {
        return agentid;
    }

    public String getOrdernumber() {
        return ordernumber;
    }

    public String getOriprices() {
        return oriprices;
    }

    public String getAgentname() {
        return agentname;
    }

    public String getPrices() {
        return prices;
    }

    public String getNumbers() {
        return numbers;
    }

    public String getThumb() {
        return thumb;
    }

    public String getFlag() {
        return flag;
    }

    public String getPhone() {
        return phone;
    }

    public String getTruename() {
        return truename;
    }
}
