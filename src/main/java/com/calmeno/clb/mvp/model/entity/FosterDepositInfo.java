/*
 * Serializable group of six public String fields, accessed directly with no methods; each starts
 * as null.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class FosterDepositInfo implements Serializable {

    public String deposit;//押金
    public String manage;//管理费
    public String payment;//支付方式
    public String truename;//会员姓名
    public String phone;//电话号码
    public String petname;

}
