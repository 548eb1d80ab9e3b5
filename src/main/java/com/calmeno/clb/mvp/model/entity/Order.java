/*
 * Plain record with twenty-one public String fields and no methods; callers read and write the
 * fields directly, and each starts as null.
 */
package com.calmeno.clb.mvp.model.entity;

public class Order {
    public String ordernum;
    public String inputtime;
    public String name;
    public String numbers;
    /**
     * prices, amount and paymoney are separate text fields; no relation between them is enforced
     * here.
     */
    public String prices;
    public String ratio;
    public String compoint;
    public String amount;
    public String living_csn;
    public String foster_csn;
    public String pro_csn;
    public String ser_csn;
    public String paytype;
    public String payment;
    public String paymoney;
    public String p_price;
    public String truename;
    public String petname;
    public String phone;
    public String cardnumber;
    public String manager;
}
