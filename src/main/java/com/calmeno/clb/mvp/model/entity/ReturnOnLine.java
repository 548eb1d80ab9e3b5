/*
 * Holds the outcome of a refund as three getter-only strings, refund_reason, result and
 * refund_time, none of which is parsed.
 */
package com.calmeno.clb.mvp.model.entity;

public class ReturnOnLine {
    private String refund_reason;
    private String result;
    private String refund_time;

    public String getRefund_reason() {
        return refund_reason;
    }

    public String getResult() {
        return result;
    }

    public String getRefund_time() {
        return refund_time;
    }
}
