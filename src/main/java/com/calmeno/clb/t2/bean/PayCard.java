package com.calmeno.clb.t2.bean;

/**
 * Form state for a member-card request. beanClear resets every field so one instance can be reused
 * for the next request.
 */
public class PayCard {

    public int cardId;//充值、解挂的cardid
    public int manageId;//管理员id
    public int memberid;//会员id
    public String cardnumber;//会员卡号
    public int issms;//是否发送短信提醒
    public int cardtype;//会员卡类别,开卡、充值必填
    public int ptype;//状态
    public String auth_code;//支付identity
    public String validtime;//有效期
    public float money;//会员卡充值金额,开卡、充值必填
    public float givemoney;//次数卡充值金额
    public float pay_count_money;
    public int count;
    public int givecount;
    public String groupname;
    public String allowpetid;

    /**
     * Strings reset to empty rather than null, and numbers reset to 0.
     */
    public void beanClear() {
        cardId = 0;//充值的cardid
        manageId = 0;//管理员id
        memberid = 0;//会员id
        cardnumber="";//会员卡号
        issms=0;//是否发送短信提醒
        cardtype=0;//会员卡类别,开卡、充值必填
        ptype = 0;
        auth_code="";//支付identity
        validtime="";
        money=0;//会员卡充值金额,开卡、充值必填
        givemoney=0;//次数卡充值金额
        pay_count_money=0;
        count=0;
        givecount=0;
        groupname = "";
        allowpetid = "";
    }
}
