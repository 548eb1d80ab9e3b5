/*
 * Mutable row of income figures by name and type, holding openCard, recharge, refund and total
 * amounts as strings plus an int colour.
 */
package com.calmeno.clb.mvp.model.entity;

public class MemberIncomeMoney {
    private String name;
    /**
     * An int that reads 0 when never set, unlike the string fields, which read null.
     */
    private int colour;
    private String type;
    private String openCard;
    private String recharge;
    private String refund;
    private String total;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getColour() {
        return colour;
    }

    public void setColour(int colour) {
        this.colour = colour;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOpenCard() {
        return openCard;
    }

    public void setOpenCard(String openCard) {
        this.openCard = openCard;
    }

    public String getRecharge() {
        return recharge;
    }

    public void setRecharge(String recharge) {
        this.recharge = recharge;
    }

    public String getRefund() {
        return refund;
    }

    public void setRefund(String refund) {
        this.refund = refund;
    }

    /**
     * Stores the total exactly as given; nothing checks it against openCard, recharge and refund.
     */
    public void setTotal(String total) {
        this.total = total;
    }
}
