package com.calmeno.clb.mvp.model.entity;

/**
 * Payment order record whose amounts and status are kept as Strings.
 */
public class WaterCFB {
    public String id;// 订单请求ID
    public String subject;// 支付主题
    public String total_fee;// 总金额
    public String body;// 描述
    /**
     * 0 means created, 1 means the table was opened, and 2 means the voucher count was changed.
     */
    public String status;//' => '0=>订单创建，1=>成功开台，2=>成功更改抵用券数量（primary）'
    public String inputtime;// 录入时间
    public String payment_trade_status;// '微信单号最后15位'

}
