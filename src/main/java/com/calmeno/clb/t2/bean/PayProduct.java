package com.calmeno.clb.t2.bean;

/**
 * Payment form state. The per-channel amounts cover cash, WeChat, POS, transfer, Alipay, other,
 * scan code and face payment.
 */
public class PayProduct {

    public float amount;//总金额
    public int issms;//是否发送短信
    public String bz;//备注
    public String phone;//手机号
    public String auth_code;//付款码
    public String petId1;//宠物品种
    public String password;//付款密码
    public String mDay1;//开始结束时间
    public String mDay2;//开始结束时间
    public String cardlist;//vip充值得数据
    public int managerid;//管理员id


    public float xjPay;//现金
    public float wxPay;//微信
    public float posPay;//pos
    public float cfbPay;//打款
    public float zfbPay;//支付宝
    public float qtPay;//其它
    public float scanPay;//付款码支付
    public float facePay;//刷脸

    /**
     * Resets fields for reuse; strings become empty, not null.
     */
    public void beanClear() {

        phone ="";//手机号
        amount = 0;//总金额
        issms = 0;//是否发送短信
        bz="";//备注
        xjPay = 0;//现金
        wxPay = 0;//微信
        posPay = 0;//pos
        cfbPay = 0;//打款
        zfbPay = 0;//支付宝
        qtPay = 0;//其它
        facePay = 0;
        scanPay = 0;
        managerid=0;
        cardlist="";
        auth_code="";
        petId1="";
        mDay1 ="";
        mDay2 ="";
        password="";
    }
}
