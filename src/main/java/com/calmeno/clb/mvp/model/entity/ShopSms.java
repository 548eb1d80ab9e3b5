/*
 * Carries a shop's SMS totals as four strings behind getters and setters. Unlike the shop and
 * service records, it is not Serializable.
 */
package com.calmeno.clb.mvp.model.entity;

public class ShopSms {

    /**
     * sms_amout : 2100.00
     * send_amount : 210.0
     * success_send_amount : 200.0
     */
    private String sms_amout;//总金额
    /**
     * Kept as text, so parse it before comparing it with the success count below; unset reads
     * null.
     */
    private String send_amount;//有多少条短信要发送
    private String success_send_amount;//已成功发送多少条短信
    private String fee;//短信单价

    @Override
    public String toString() {
        // Leaves fee out of the printed text, so logs show only the three counters.
        return "ShopSms{" +
                "sms_amout='" + sms_amout + '\'' +
                ", send_amount='" + send_amount + '\'' +
                ", success_send_amount='" + success_send_amount + '\'' +
                '}';
    }

    public String getSms_amout() {
        return sms_amout;
    }

    public void setSms_amout(String sms_amout) {
        this.sms_amout = sms_amout;
    }

    public String getSend_amount() {
        return send_amount;
    }

    public void setSend_amount(String send_amount) {
        this.send_amount = send_amount;
    }

    public String getSuccess_send_amount() {
        return success_send_amount;
    }

    public void setSuccess_send_amount(String success_send_amount) {
        this.success_send_amount = success_send_amount;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }
}
