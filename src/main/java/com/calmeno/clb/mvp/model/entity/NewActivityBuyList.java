/*
 * Serializable record of one activity entry with fourteen fields, all strings, each with a
 * matching getter and setter. It holds limits, times, amounts, a status and counts exactly as they
 * were set, with no parsing or range checks. No field is transient, so all fourteen values travel
 * with the object whenever it is serialized.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class NewActivityBuyList implements Serializable {
    /**
     * The code is kept as a string, not an int, so a switch or comparison must use the string
     * forms. A value outside the listed codes is stored and returned unchanged.
     */
    private String active_limit;//0.所有限制
                                                                //1.消费金额
                                                                //2.活动期限内
                                                                //3.活动次数
    private String name;
    /**
     * This uses the same string-coded style as active_limit, with three listed values. Nothing in
     * the setter rejects any other text.
     */
    private String persion_limit;//0.仅限在此店购物的老客户
                                                                //1.仅限新客户
                                                                //2.不限
   private String inputtime;
   /**
    * begin_time, end_time, inputtime and system_time are plain strings. Ordering or range checks
    * need a parse against whatever format the source uses, and nothing here enforces begin_time
    * coming before end_time.
    */
   private String begin_time;
   private String end_time;
   private String note;//说明
    /**
     * min_amount and add_amount are text, not numbers, so no rounding or scaling happens here.
     * Parse both before comparing them, because a string comparison puts "9" after "10".
     */
    private String min_amount;
    private String add_amount;
    private String active_status;
    private String id;
    private String type;
    private String system_time;
    /**
     * This count is also a string. Integer.parseInt on it throws NumberFormatException for null,
     * empty or non-numeric text.
     */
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
