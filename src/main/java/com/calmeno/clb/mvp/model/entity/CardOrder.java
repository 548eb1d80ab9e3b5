package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * Serializable so an order can be handed between screens; check is a UI selection flag, false by
 * default.
 */
public class CardOrder implements Serializable {
    public String id;
    public String cardid;//卡ID
    public String money;//支付方式
    public String counts;//价格/充值的次数
    public String givemoney;//赠送的储值（若是计次卡或月卡为赠送次数）
    public String balance;//充值之后的值
    public String payforcount;//充值之后的可用次数
    public String ptype;//订单类型  1 开卡 2充值
    public String shopname;//门店名字
    public String inputtime;//时间
    public String manager_name;//客户名字
    public String groupname;
    public String isnew;
    public String givecount;//充值赠送次数
    public boolean check = false;
}
