/*
 * Serializable card template with seventeen string fields, read-only apart from seletebNumbers,
 * which has a setter so a caller can change that one value on the same object.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class MemberCiCardTemplate implements Serializable {
    private String thumb;
    private String id;
    private String valid_type;
    private String begin;
    private String end;
    private String days;
    private String pid_type;
    private String pid;
    private String name;
    /**
     * numbers and gift_numbers are separate strings; nothing here adds them or checks that they
     * are numeric, so any total is worked out by the reader.
     */
    private String numbers;
    private String gift_numbers;
    private String price;
    private String pro_name;
    private String note;
    /**
     * is_recharge and is_share are strings, not booleans, so each holds whatever text was supplied
     * and a caller compares it as text.
     */
    private String is_recharge;
    private String is_share;
    private String seletebNumbers;

    public String getThumb() {
        return thumb;
    }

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

    public String getDays() {
        return days;
    }

    public String getPid_type() {
        return pid_type;
    }

    public String getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public String getNumbers() {
        return numbers;
    }

    public String getGift_numbers() {
        return gift_numbers;
    }

    public String getPrice() {
        return price;
    }

    public String getPro_name() {
        return pro_name;
    }

    public String getNote() {
        return note;
    }

    public String getIs_recharge() {
        return is_recharge;
    }

    public String getIs_share() {
        return is_share;
    }

    public String getSeletebNumbers() {
        return seletebNumbers;
    }

    public void setSeletebNumbers(String seletebNumbers) {
        this.seletebNumbers = seletebNumbers;
    }
}
