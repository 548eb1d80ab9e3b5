/*
 * Holds one booking record as public fields, mostly strings plus startfoster and endfoster as long
 * timestamps. It is Serializable, so an instance can be written through Java serialization.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes that value, and copies stored earlier then fail to deserialize.
 */
public class Booking implements Serializable {

    public String id;
    public String shopid;
    public String is_send;
    public String totalprice;
    public String min;
    public String days;
    public String goodnum;
    public String phone;
    public String userid;
    /**
     * 宠主名称
     */
    public String name;
    public String payment;
    public String order_sn;
    /**
     * 寄养开始时间戳
     */
    public long startfoster;
    /**
     * 寄养结束时间戳
     */
    public long endfoster;
    //服务ID
    public String service_id;
    /**
     * 寄养宠物名称
     */
    public String petname;
    /**
     * 取消订单理由
     */
    public String reason;
    public String bespeaktime;
    /**
     * 预约时间
     */
    public String bespeakdate;
    public String content;
    public String priceid;
    public String status;
    public String way;
    public String mark;
    public String finishtime;
    public String state;
    public String shower;
    public String ispay;
    public String type;
    public String inputtime;
    public String time1;
    public String time2;
    public String title;

}
