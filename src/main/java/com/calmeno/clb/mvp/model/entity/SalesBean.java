/*
 * Holds one salesperson's sales and commission figures for a shop as public strings and implements
 * Serializable; Salesclerk holds most of these names too, plus foster and living sales amounts,
 * behind accessors.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class SalesBean  implements Serializable {
    public String id;
    public String groupid;
    public String truename;
    public String phone;
    public String shopid;
    public String groupname;
    public String pro_com;//商品提点
    public String ser_com;//服务提点
    /**
     * all_sell_amount is stored as sent; nothing here sums the product and service figures into
     * it, so they can disagree.
     */
    public String all_sell_amount;//总销量
    public String pro_sell_amount;//产品销量
    public String ser_sell_amount;//服务销量

    public String pro_csn; //产品提成
    public String ser_csn; //服务提成
    public String foster_csn;
    public String living_csn;
    /**
     * all_csn is likewise stored as given, not derived from the individual commission fields.
     */
    public String all_csn; //总提成
    public String shopname;
    /**
     * refund_money is a string like the others, so arithmetic needs parsing first.
     */
    public String refund_money;

    @Override
    public String toString() {
        return "SalesBean{" +
                "id='" + id + '\'' +
                ", groupid='" + groupid + '\'' +
                ", truename='" + truename + '\'' +
                ", phone='" + phone + '\'' +
                ", shopid='" + shopid + '\'' +
                ", groupname='" + groupname + '\'' +
                ", pro_com='" + pro_com + '\'' +
                ", ser_com='" + ser_com + '\'' +
                ", all_sell_amount='" + all_sell_amount + '\'' +
                ", pro_sell_amount='" + pro_sell_amount + '\'' +
                ", ser_sell_amount='" + ser_sell_amount + '\'' +
                ", pro_csn='" + pro_csn + '\'' +
                ", ser_csn='" + ser_csn + '\'' +
                ", all_csn='" + all_csn + '\'' +
                ", shopname='" + shopname + '\'' +
                '}';
    }

}
