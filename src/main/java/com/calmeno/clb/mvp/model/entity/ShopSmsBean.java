/*
 * Holds the same four SMS keys as ShopSms, but the two send counters are ints, so they read 0 when
 * never set.
 */
package com.calmeno.clb.mvp.model.entity;

public class ShopSmsBean {

    /**
     * sms_amout : 2100.00
     * send_amount : 210.0
     * success_send_amount : 200.0
     * fee : 短信单价
     */

    private String sms_amout;
    private int send_amount;
    private int success_send_amount;
    /**
     * Fee stays a string and reads null when unset, unlike the int counters beside it.
     */
    private String fee;

    public String getSms_amout() {
        return sms_amout;
    }

    public void setSms_amout(String sms_amout) {
        this.sms_amout = sms_amout;
    }

    public int getSend_amount() {
        return send_amount;
    }

    public void setSend_amount(int send_amount) {
        this.send_amount = send_amount;
    }

    public int getSuccess_send_amount() {
        return success_send_amount;
    }

    public void setSuccess_send_amount(int success_send_amount) {
        this.success_send_amount = success_send_amount;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }
}
