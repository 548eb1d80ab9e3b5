/*
 * Serializable description of one coupon. It holds a name, use type, overlap flag, way, total and
 * limit counts, limit, condition and discount. It also holds a date type with begin, end and days,
 * a note, an id, and a state with its message. Every field is a read-only String, so flags and
 * numbers reach callers as text to compare or parse.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class NewActivityCoupon implements Serializable {
    private String name;
    private String use_type;
    private String is_overlap;
    private String way;
    private String total_number;
    private String limit_number;
    private String limit;
    private String condition;
    private String discount;
    /**
     * date_type sits beside both the begin/end pair and days. The class applies no rule between
     * them, so callers decide which of them date_type selects.
     */
    private String date_type;
    private String begin;
    private String end;
    private String days;
    private String note;
    private String id;
    private String state;
    /**
     * state_msg travels with state, so a state code and its text are read together.
     */
    private String state_msg;

    public String getName() {
        return name;
    }

    public String getUse_type() {
        return use_type;
    }

    public String getIs_overlap() {
        return is_overlap;
    }

    public String getWay() {
        return way;
    }

    public String getTotal_number() {
        return total_number;
    }

    public String getLimit_number() {
        return limit_number;
    }

    public String getLimit() {
        return limit;
    }

    public String getCondition() {
        return condition;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDate_type() {
        return date_type;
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

    public String getNote() {
        return note;
    }

    public String getId() {
        return id;
    }

    public String getState() {
        return state;
    }

    public String getState_msg() {
        return state_msg;
    }
}
