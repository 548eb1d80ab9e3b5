/*
 * Holds one shop's record in public mutable fields that are read and written directly, with no
 * accessors. Every value is text, coordinates included, so callers must parse numbers themselves.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class Shop implements Serializable {

    public String shopid;
    public String shopname;
    public  String id;
    public String parentid;
    public String telephone;
    public String address;
    public String inputtime;
    public String longitude;//经度
    public String latitude;//纬度
    public String status;
    /**
     * Starts as an empty string, not null, so string calls on a new instance do not throw; the
     * next field does the same.
     */
    public String system_time = "";
    public String validitytime = "";
    public String is_share = "0";//默认不共享
    public String shop_state;//门店的状态
    public String level;

    public String provice_id;
    public String cityid;
    public String phone;

    @Override
    public String toString() {
        // Prints only the seven identity and contact fields; coordinates, status, sharing and
        // region fields are left out.
        return "Shop{" +
                "shopid='" + shopid + '\'' +
                ", shopname='" + shopname + '\'' +
                ", id='" + id + '\'' +
                ", parentid='" + parentid + '\'' +
                ", telephone='" + telephone + '\'' +
                ", address='" + address + '\'' +
                ", inputtime='" + inputtime + '\'' +
                '}';
    }
}
