/*
 * Serializable group of public fields gathered for printing, one int and sixteen Strings, with
 * toString listing them all in declaration order.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

//打印小票需要的数据
public class FosterPrint implements Serializable {
    /**
     * The only primitive field, so it starts at 0 rather than null. toString writes it unquoted,
     * as in id=0, while an unset String field shows as 'null' in quotes.
     */
    public int id;//打印小票模板id
    public String remark;//模板信息
    public String yifang;//乙方(经营户名)
    public String yifang_dh;//电话号码（经营户电话）
    public String yifang_dizhi;//地址（经营户地址）
    public String jiafang; //甲方（会员姓名）
    public String jiafang_dh;//电话号码（甲方电话）
    public String petName;//宠物名
    public String petSex;//宠物性别
    public String petType;//宠物品种
    public String petColor;//宠物颜色
    public String price;//价格
    /**
     * startTime and entTime are text with no ordering check, so an end earlier than the start is
     * stored as given.
     */
    public String startTime;//寄养开始时间
    public String entTime;//寄养结束时间
    public String yucun;
    public String foster_protocol;
    public String protocol_num;

    @Override
    public String toString() {
        return "FosterPrint{" +
                "id=" + id +
                ", remark='" + remark + '\'' +
                ", yifang='" + yifang + '\'' +
                ", yifang_dh='" + yifang_dh + '\'' +
                ", yifang_dizhi='" + yifang_dizhi + '\'' +
                ", jiafang='" + jiafang + '\'' +
                ", jiafang_dh='" + jiafang_dh + '\'' +
                ", petName='" + petName + '\'' +
                ", petSex='" + petSex + '\'' +
                ", petType='" + petType + '\'' +
                ", petColor='" + petColor + '\'' +
                ", price='" + price + '\'' +
                ", startTime='" + startTime + '\'' +
                ", entTime='" + entTime + '\'' +
                ", yucun='" + yucun + '\'' +
                ", foster_protocol='" + foster_protocol + '\'' +
                ", protocol_num='" + protocol_num + '\'' +
                '}';
    }
}
