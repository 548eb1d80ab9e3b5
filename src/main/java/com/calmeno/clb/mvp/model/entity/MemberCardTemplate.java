/*
 * Serializable card template whose values are all strings and read-only, except seletebNumbers,
 * the one field with a setter and so the one value outside code can change after creation.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class MemberCardTemplate implements Serializable {
    private String thumb;
    private String id;
    private String product_type;
    private String service_type;
    private String use_type;
    private String name;
    /**
     * Starts null; whatever a caller sets through setSeletebNumbers is part of the object's state
     * and is written out if the object is serialized.
     */
    private String seletebNumbers;
    private String price;
    /**
     * valid_type, begin, end and days are unparsed strings; the class does not check that begin
     * precedes end or that days is numeric.
     */
    private String valid_type;
    private String begin;
    private String end;
    private String days;
    private String note;

    public String getThumb() {
        return thumb;
    }

    public String getId() {
        return id;
    }

    public String getProduct_type() {
        return product_type;
    }

    public String getService_type() {
        return service_type;
    }

    public String getUse_type() {
        return use_type;
    }

    public String getName() {
        return name;
    }

    public String getSeletebNumbers() {
        return seletebNumbers;
    }

    public void setSeletebNumbers(String seletebNumbers) {
        this.seletebNumbers = seletebNumbers;
    }

    public String getPrice() {
        return price;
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

    public String getNote() {
        return note;
    }
}
