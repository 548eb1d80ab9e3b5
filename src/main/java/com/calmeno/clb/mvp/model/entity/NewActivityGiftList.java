/*
 * Carries the same fourteen string fields, getters and setters as NewActivityBuyList, field for
 * field, and is likewise Serializable with no transient fields. The two classes share no common
 * type, so code that handles both must copy values across by hand. Any field added to one has to
 * be added to the other to keep them matching.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class NewActivityGiftList implements Serializable {
    /**
     * Unlike the buy list, no value codes are listed here. The field carries whatever code string
     * was set.
     */
    private String active_limit;
    private String name;
    private String persion_limit;
   private String inputtime;
   /**
    * The time fields are free-form strings. Nothing checks their format or that begin_time
    * precedes end_time.
    */
   private String begin_time;
   private String end_time;
   private String note;
    /**
     * The amounts are text. Summing or comparing them needs a parse, and that parse throws on null
     * or empty values.
     */
    private String min_amount;
    private String add_amount;
    private String active_status;
    /**
     * The id is a string, so matching records must use equals rather than ==.
     */
    private String id;
    private String type;
    private String system_time;
    private String consume_numbers;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getActive_limit() {
        return active_limit;
    }

    public void setActive_limit(String active_limit) {
        this.active_limit = active_limit;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPersion_limit() {
        return persion_limit;
    }

    public void setPersion_limit(String persion_limit) {
        this.persion_limit = persion_limit;
    }

    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getMin_amount() {
        return min_amount;
    }

    public void setMin_amount(String min_amount) {
        this.min_amount = min_amount;
    }

    public String getAdd_amount() {
        return add_amount;
    }

    public void setAdd_amount(String add_amount) {
        this.add_amount = add_amount;
    }

    public String getActive_status() {
        return active_status;
    }

    public void setActive_status(String active_status) {
        this.active_status = active_status;
    }

    public String getSystem_time() {
        return system_time;
    }

    public void setSystem_time(String system_time) {
        this.system_time = system_time;
    }

    public String getConsume_numbers() {
        return consume_numbers;
    }

    public void setConsume_numbers(String consume_numbers) {
        this.consume_numbers = consume_numbers;
    }
}
