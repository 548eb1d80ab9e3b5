/*
 * A Serializable holder of public string statistics fields, with no methods. Every count and
 * amount is text, so it must be parsed before any arithmetic.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class IndexStat implements Serializable {

    public String csn;
    public String fosterCount; 	//寄养
    public String remainCount;		//剩余
    public String todayOrderCount;
    public String bespeakCount;	//预约
    public String business_amount;  //营业流水
    public String booking_numbers;  //预计资金流出
    public String cashincome;//营收
    public String income;//收益
    public String profit;//营利
}
