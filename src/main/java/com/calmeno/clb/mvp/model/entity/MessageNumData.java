/*
 * Stores three sums as Strings with getters and setters; each is null until set, and nothing here
 * parses or totals them.
 */
package com.calmeno.clb.mvp.model.entity;

public class MessageNumData {

    private String order_sum;
    private String course_sum;
    private String msg_sum;

    public String getOrder_sum() {
        return order_sum;
    }

    public void setOrder_sum(String order_sum) {
        this.order_sum = order_sum;
    }

    public String getCourse_sum() {
        return course_sum;
    }

    public void setCourse_sum(String course_sum) {
        this.course_sum = course_sum;
    }

    public String getMsg_sum() {
        return msg_sum;
    }

    public void setMsg_sum(String msg_sum) {
        this.msg_sum = msg_sum;
    }
}
