/*
 * Holds one service item as public strings plus a selection flag, implements Serializable, and
 * prints the item fields on one line in toString.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class Service implements Serializable {
    /**
     * isCheck is the only boolean here and defaults to false.
     */
    public boolean isCheck;

    public String id;
    /**
     * Unlike the other strings, shopid starts as "" rather than null.
     */
    public String shopid = "";
    public String typeid;//服务类型
    public String name;
    /**
     * sell_price, member_price and nodaze stay strings; nothing here applies a discount, so price
     * math must parse them first.
     */
    public String sell_price;//销售价
    public String member_price;//会员价
    public String barcode;//条形码
    public String nodaze;//折扣
    public String pym;
    public String inputtime;//录入时间
    public String status;//0 可用 1弃用
    public String typename;//服务名
    public String commission;//提成
    public String betweentime;

    @Override
    public String
    toString() {
        return "Service{" +
                "id='" + id + '\'' +
                ", shopid='" + shopid + '\'' +
                ", typeid='" + typeid + '\'' +
                ", name='" + name + '\'' +
                ", sell_price='" + sell_price + '\'' +
                ", member_price='" + member_price + '\'' +
                ", barcode='" + barcode + '\'' +
                ", nodaze='" + nodaze + '\'' +
                ", pym='" + pym + '\'' +
                ", inputtime='" + inputtime + '\'' +
                ", status='" + status + '\'' +
                ", typename='" + typename + '\'' +
                ", commission='" + commission + '\'' +
                '}';
    }
}
