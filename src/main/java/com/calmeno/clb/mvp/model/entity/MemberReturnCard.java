/*
 * Read-only refund record with user name, type, refund type, input time and refund money as
 * strings, matching MemberReturnBean minus con_count.
 */
package com.calmeno.clb.mvp.model.entity;

public class MemberReturnCard {
    private String username;
    private String type;
    private String refund_type;
    private String inputtime;
    private String refund_money;

    public String getUsername() {
        return username;
    }

    public String getType() {
        return type;
    }

    public String getRefund_type() {
        return refund_type;
    }

    public String getInputtime() {
        return inputtime;
    }

    public String getRefund_money() {
        return refund_money;
    }
}
