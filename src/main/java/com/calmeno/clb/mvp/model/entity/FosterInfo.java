/*
 * Serializable foster record held in public String fields plus one boolean, set and read directly
 * with no accessors or checks. Money, dates, counts and ids are all kept as text, so they must be
 * parsed before any arithmetic or comparison. toString prints every field in declaration order,
 * quoting each String and writing an unset one as 'null'.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

//寄养信息
public class FosterInfo implements Serializable {
    public String id;//id
    public String truename;//会员姓名
    public String username;//宠物主人
    public String phone;//联系电话
    public String petname;//宠物名
    public String hrcolor;//毛色
    public String weight;//体重
    public String sex;//性别
    public String age;//年龄
    public String remark;//宠物描述
    /**
     * price, deposit, amount, order_amount, ys_amount and balance are separate strings and none is
     * derived from another here, so any relation between them, such as a difference, must be
     * computed by parsing each one.
     */
    public String price;//定金
    public String grain;//粮食信息
    public String startime;//开始时间
    public String shopid;//门店id
    public String ispay;
    public String deposit;
    public String isdaze;
    public String endtime;
    public String inputtime;//录入时间
    public String status;//状态
    public String ordernum;//订单编号
    public String amount;//金额
    public String order_amount;//实际支付金额
    /**
     * days and ratio are independent strings; nothing here ties days to startime and endtime, so
     * changing the dates leaves days as it was.
     */
    public String days;//天数
    public String ratio;//时长
    public String userid;//用户id
    public String breedname;//宠物种类
    public String utime;//用户到店时间
    public String balance;//余额
    public String cardnumber;//会员卡号
    public String ys_amount;//应收金额
    public String note;//饲养要求
    public String shoperid;//操作员id

    /**
     * Plain boolean, false until set; unlike the other fields it is not text, and toString writes
     * it unquoted, as in isCheck=false.
     */
    public boolean isCheck;

    @Override
    public String toString() {
        return "FosterInfo{" +
                "id='" + id + '\'' +
                ", truename='" + truename + '\'' +
                ", username='" + username + '\'' +
                ", phone='" + phone + '\'' +
                ", petname='" + petname + '\'' +
                ", hrcolor='" + hrcolor + '\'' +
                ", weight='" + weight + '\'' +
                ", sex='" + sex + '\'' +
                ", age='" + age + '\'' +
                ", remark='" + remark + '\'' +
                ", price='" + price + '\'' +
                ", grain='" + grain + '\'' +
                ", startime='" + startime + '\'' +
                ", shopid='" + shopid + '\'' +
                ", ispay='" + ispay + '\'' +
                ", deposit='" + deposit + '\'' +
                ", isdaze='" + isdaze + '\'' +
                ", endtime='" + endtime + '\'' +
                ", inputtime='" + inputtime + '\'' +
                ", status='" + status + '\'' +
                ", ordernum='" + ordernum + '\'' +
                ", amount='" + amount + '\'' +
                ", order_amount='" + order_amount + '\'' +
                ", days='" + days + '\'' +
                ", ratio='" + ratio + '\'' +
                ", userid='" + userid + '\'' +
                ", breedname='" + breedname + '\'' +
                ", utime='" + utime + '\'' +
                ", balance='" + balance + '\'' +
                ", cardnumber='" + cardnumber + '\'' +
                ", ys_amount='" + ys_amount + '\'' +
                ", note='" + note + '\'' +
                ", shoperid='" + shoperid + '\'' +
                ", isCheck=" + isCheck +
                '}';
    }
}
