/*
 * Read-only refund record with input time, refund money, con_count, refund type, user name and
 * type as strings; it has all of MemberReturnCard's fields plus con_count.
 */
package com.calmeno.clb.mvp.model.entity;

public class MemberReturnBean {
    private String inputtime;
    /**
     * refund_money is text and must be parsed before any arithmetic.
     */
    private String refund_money;
    private String con_count;
    private String refund_type;
    private String username;
    private String type;

    public String getInputtime() {
        return inputtime;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public String getCon_count() {
        return con_count;
    }

    public String getRefund_type() {
        return refund_type;
    }

    public String getUsername() {
        return username;
    }

    public String getType() {
        return type;
    }
}
