/*
 * Mutable, serializable data holder for one cancellation record with seven private fields. Each
 * field is read and written only through its own getter and setter, with no validation or
 * conversion. Any field that is never set reads back as null.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ElemeRefundCancelBean implements Serializable {

    private String order_id;
    private String cancle_type;
    private String cancel_time;
    private String ncel_reason;
    private String addition_reason;
    private String refund_order_id;
    /**
     * The setter keeps the caller's list reference itself, not a copy, so later changes to that
     * list from either side show up in this bean; a null argument is stored as given.
     */
    private List<String> pictures;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getCancle_type() {
        return cancle_type;
    }

    public void setCancle_type(String cancle_type) {
        this.cancle_type = cancle_type;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    public String getNcel_reason() {
        return ncel_reason;
    }

    public void setNcel_reason(String ncel_reason) {
        this.ncel_reason = ncel_reason;
    }

    public String getAddition_reason() {
        return addition_reason;
    }

    public void setAddition_reason(String addition_reason) {
        this.addition_reason = addition_reason;
    }

    public String getRefund_order_id() {
        return refund_order_id;
    }

    public void setRefund_order_id(String refund_order_id) {
        this.refund_order_id = refund_order_id;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }
}
