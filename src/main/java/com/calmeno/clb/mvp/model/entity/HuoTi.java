/*
 * Holds public string fields plus an isCheck flag that starts false. It is Serializable and has no
 * methods, so callers read and write the fields directly.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class HuoTi implements Serializable {

    public String breed;        //品种
    public String arrive_day; //到货日
    public String sell_price; //售卖价
    public String note;       //备注
    public String id;
    public String inventory;  //库存
    public String num;         //数量
    public String shopid;  //门店id
    public String purchase_price; //供货价
    public String inputtime; //录入时间
    public boolean isCheck = false;
}
