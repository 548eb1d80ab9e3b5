/*
 * Holds one prepaid card record as public fields with no methods; id is an int, every other field
 * is a String that stays null until assigned, and nothing checks the values.
 */
package com.calmeno.clb.mvp.model.entity;

public class Prepaid {
    public int id;//期初预付卡的id
    public String amount;
    public String cardid;//app端会员id
    public String cardnumber;//卡号
    public String cardtype;//卡类型id
    public String counts;//计次
    public String givecount;
    public String givemoney;
    public String inputtime;
    public String manager;//操作经手人
    public String managerid;
    public String money;//余额
    public String ordernum;
    public String payforcount;
    public String petname;//卡宠物名字
    public String ptype;//卡类型名
    public String shopid;
    public String truename;//用户名字
}
