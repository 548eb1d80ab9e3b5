/*
 * Holds one reminder record as fourteen public strings, from ids and times to the sendsms and
 * issend values; nothing is parsed or checked. Unlike Remind, it is not Serializable.
 */
package com.calmeno.clb.mvp.model.entity;

public class RemindItem {


    public String id;
    public String shopid;
    public String typeid;
    public String remindbf;
    public String userid;
    public String inputtime;
    public String name;
    public String remindman;
    public String petname;
    public String phone;
    public String remindtime;
    public String bespeaktime;
    public String sendsms;
    public String issend;

    @Override
    public String toString() {
        // Prints all fourteen fields but in a different order from the declarations, so the output
        // order is no guide to the field order.
        return "RemindItem{" +
                "id='" + id + '\'' +
                ", shopid='" + shopid + '\'' +
                ", remindman='" + remindman + '\'' +
                ", petname='" + petname + '\'' +
                ", phone='" + phone + '\'' +
                ", remindtime='" + remindtime + '\'' +
                ", bespeaktime='" + bespeaktime + '\'' +
                ", typeid='" + typeid + '\'' +
                ", sendsms='" + sendsms + '\'' +
                ", issend='" + issend + '\'' +
                ", remindbf='" + remindbf + '\'' +
                ", userid='" + userid + '\'' +
                ", inputtime='" + inputtime + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
