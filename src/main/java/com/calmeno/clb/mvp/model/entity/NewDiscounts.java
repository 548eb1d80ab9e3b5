/*
 * Carries one discount record as read-only strings, plus two values that callers can change:
 * seletebNumbers and the check flag. Every other field has only a getter and is assigned nowhere
 * here, so it stays null unless filled reflectively.
 */
package com.calmeno.clb.mvp.model.entity;

public class NewDiscounts {
    private String id;
    /**
     * One of the two writable fields. It is stored as a String, so numeric use needs parsing, and
     * Integer.parseInt would throw NumberFormatException on null or non-digit text.
     */
    private String seletebNumbers;
    private String name;
    /**
     * Primitive boolean, so a new instance reads false. setCheck is the only way in this class to
     * change it.
     */
    private boolean check;
    private String date_type;
    private String collection_time;
    private String days;
    private String begin;
    private String end;
    private String use_type;
    private String discount;
    private String limit;
    private String services_ids;
    private String product_ids;
    private String condition;
    private String way;

    public String getId() {
        return id;
    }

    public String getSeletebNumbers() {
        return seletebNumbers;
    }

    public void setSeletebNumbers(String seletebNumbers) {
        this.seletebNumbers = seletebNumbers;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getDate_type() {
        return date_type;
    }

    public String getCollection_time() {
        return collection_time;
    }

    public String getDays() {
        return days;
    }

    public String getBegin() {
        return begin;
    }

    public String getEnd() {
        return end;
    }

    public String getUse_type() {
        return use_type;
    }

    public String getDiscount() {
        return discount;
    }

    public String getLimit() {
        return limit;
    }

    public String getServices_ids() {
        return services_ids;
    }

    public String getProduct_ids() {
        return product_ids;
    }

    public String getCondition() {
        return condition;
    }

    public String getWay() {
        return way;
    }
}
