/*
 * Holds one card record as twenty String fields, each read through a getter that returns the
 * stored value unchanged. There are no setters and no constructor beyond the implicit one, so
 * nothing in the class assigns a field, and each getter yields null unless the object is populated
 * some other way. It implements Serializable without declaring a serialVersionUID, so the JVM
 * derives one from the class shape, and adding, removing or retyping a field makes earlier
 * serialized copies fail to read back.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class NewMenBerCiCard implements Serializable {
    private String id;
    private String valid_type;
    private String begin;
    private String end;
    private String card_state;
    /**
     * Counts and amounts are kept as text, exactly as stored; nothing here parses them, so a
     * caller doing arithmetic must convert them and handle null or non-numeric values.
     */
    private String counts;
    private String gift_counts;
    private String thumb;
    private String days;
    private String name;
    private String pro_name;
    private String is_recharge;
    private String pay_amount;
    private String price;
    private String note;
    private String model_id;
    private String gift_amount;
    private String recharge_counts;
    private String recharge_gift_counts;
    private String pid;

    public String getId() {
        return id;
    }

    public String getValid_type() {
        return valid_type;
    }

    public String getBegin() {
        return begin;
    }

    public String getEnd() {
        return end;
    }

    public String getCard_state() {
        return card_state;
    }

    public String getCounts() {
        return counts;
    }

    public String getGift_counts() {
        return gift_counts;
    }

    public String getThumb() {
        return thumb;
    }

    public String getDays() {
        return days;
    }

    public String getName() {
        return name;
    }

    public String getPro_name() {
        return pro_name;
    }

    public String getIs_recharge() {
        return is_recharge;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public String getPrice() {
        return price;
    }

    public String getNote() {
        return note;
    }

    public String getModel_id() {
        return model_id;
    }

    public String getGift_amount() {
        return gift_amount;
    }

    public String getRecharge_counts() {
        return recharge_counts;
    }

    public String getRecharge_gift_counts() {
        return recharge_gift_counts;
    }

    public String getPid() {
        return pid;
    }
}
