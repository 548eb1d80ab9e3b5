/*
 * Order detail record with an int status, arrival and creation times, recipient name, phones and
 * address, receive detail, order detail, logistics dispatcher name and mobile, order id, shipping
 * fee, total and a caution note. It implements Serializable and has getters only, so nothing in
 * the class changes a value once it is set.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class MeituanOrderDetail implements Serializable {
    /**
     * status is the only int field; every other value, including fees and times, is a string.
     */
    private int status;
    private String estimate_arrival_time;
    private String ctime;
    private String recipient_name;
    private String recipient_phone;
    /**
     * A second phone kept apart from recipient_phone; it may be null or empty, so callers should
     * check it before use.
     */
    private String backup_recipient_phone;
    private String recipient_address;
    private String poi_receive_detail;
    private String detail;
    private String logistics_dispatcher_mobile;
    private String order_id;
    private String logistics_dispatcher_name;
    /**
     * shipping_fee and total are separate strings; this class neither parses them nor checks how
     * they relate.
     */
    private String shipping_fee;
    private String total;
    private String caution;

    public int getStatus() {
        return status;
    }

    public String getEstimate_arrival_time() {
        return estimate_arrival_time;
    }

    public String getCtime() {
        return ctime;
    }

    public String getRecipient_name() {
        return recipient_name;
    }

    public String getRecipient_phone() {
        return recipient_phone;
    }

    public String getBackup_recipient_phone() {
        return backup_recipient_phone;
    }

    public String getRecipient_address() {
        return recipient_address;
    }

    public String getPoi_receive_detail() {
        return poi_receive_detail;
    }

    public String getDetail() {
        return detail;
    }

    public String getLogistics_dispatcher_mobile() {
        return logistics_dispatcher_mobile;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getLogistics_dispatcher_name() {
        return logistics_dispatcher_name;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public String getTotal() {
        return total;
    }

    public String getCaution() {
        return caution;
    }
}
