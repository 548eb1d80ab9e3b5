/*
 * Holds one record of nine string fields, each with a plain getter and setter.
 */
package com.calmeno.clb.mvp.model.entity;

public class InvitationTaskBean {

    private String id;
    private String agentid;
    private String task_name;
    /**
     * tasktype and prize are plain strings. Nothing here switches on tasktype or checks that the
     * goods or coupon fields are filled in for a matching type, so that check belongs to the
     * caller.
     */
    private String tasktype;
    private String prize;
    private String propertyname;
    private String goodsname;
    /**
     * couponenenough and couponderate are stored as text, so comparing an amount against them
     * requires parsing first. An unset value reads back as null.
     */
    private String couponenenough;
    private String couponderate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAgentid() {
        return agentid;
    }

    public void setAgentid(String agentid) {
        this.agentid = agentid;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public String getTasktype() {
        return tasktype;
    }

    public void setTasktype(String tasktype) {
        this.tasktype = tasktype;
    }

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    /**
     * The getter and setter pairs appear in a different order from the fields. Each one touches
     * only its own field, so the order has no effect.
     */
    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getPropertyname() {
        return propertyname;
    }

    public void setPropertyname(String propertyname) {
        this.propertyname = propertyname;
    }

    public String getCouponenenough() {
        return couponenenough;
    }

    public void setCouponenenough(String couponenenough) {
        this.couponenenough = couponenenough;
    }

    public String getCouponderate() {
        return couponderate;
    }

    public void setCouponderate(String couponderate) {
        this.couponderate = couponderate;
    }
}
