/*
 * Describes one member record as public fields. These are identity and contact strings, point,
 * balance and consumption figures kept as strings, lists of PetInfo and CardInfo, and a nested
 * Topupinfo with recharge totals. UserInfo and Topupinfo implement Serializable. Java
 * serialization writes every non-transient field it reaches, so each object held in petlists,
 * cardlists and topupinfo must also be serializable, or writeObject throws
 * NotSerializableException.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class UserInfo implements Serializable {
    public int id;
    public String userid;
    public String shopid;
    public String shopname;
    public String truename;
    public String groupid;
    public String groupname;
    public String paypass;
    public String birthday;
    /**
     * point, allpoint and balance are text, so comparing them needs parsing first: as strings, "9"
     * sorts after "10".
     */
    public String point;
    public String allpoint;
    public String cardnumber;
    public String note;
    public String remind;
    public String consumeamount;
    public String consumenumber;
    public String consumetime;
    public String phone;
    public String sex;
    public String address;
    public String balance;
    public String pets;

    public ArrayList<PetInfo> petlists;

    public ArrayList<CardInfo> cardlists;

    public Topupinfo topupinfo;

    /**
     * Static nested, so a Topupinfo can be created and serialized without a UserInfo; its three
     * totals are strings and must be parsed before any sum.
     */
    public static class Topupinfo implements Serializable {
        public String sums;//累计充值
        public String givesums;//累计赠送
        public String sumsforcount;//累计充次数
    }

    public String inputtime;
    public String validtime;

    /**
     * isExpand starts false and, being non-transient, is serialized and printed by toString along
     * with the record's data fields.
     */
    public boolean isExpand = false;

    public String mask_phone;

    @Override
    public String toString() {
        return "UserInfo{" +
                "id=" + id +
                ", userid='" + userid + '\'' +
                ", shopid='" + shopid + '\'' +
                ", shopname='" + shopname + '\'' +
                ", truename='" + truename + '\'' +
                ", groupid='" + groupid + '\'' +
                ", groupname='" + groupname + '\'' +
                ", paypass='" + paypass + '\'' +
                ", birthday='" + birthday + '\'' +
                ", point='" + point + '\'' +
                ", allpoint='" + allpoint + '\'' +
                ", cardnumber='" + cardnumber + '\'' +
                ", note='" + note + '\'' +
                ", remind='" + remind + '\'' +
                ", consumeamount='" + consumeamount + '\'' +
                ", consumenumber='" + consumenumber + '\'' +
                ", consumetime='" + consumetime + '\'' +
                ", phone='" + phone + '\'' +
                ", sex='" + sex + '\'' +
                ", address='" + address + '\'' +
                ", balance='" + balance + '\'' +
                ", pets='" + pets + '\'' +
                ", petlists=" + petlists +
                ", cardlists=" + cardlists +
                ", topupinfo=" + topupinfo +
                ", inputtime='" + inputtime + '\'' +
                ", validtime='" + validtime + '\'' +
                ", isExpand=" + isExpand +
                '}';
    }
}
