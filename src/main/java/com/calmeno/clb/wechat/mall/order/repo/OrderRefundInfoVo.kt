package com.calmeno.clb.wechat.mall.order.repo

/**
 * Every field is nullable and defaults to null, so a partial refund record still builds.
 */
data class OrderRefundInfoVo(
    val id: String? = null,     //退款id
    val order_id: String? = null,   //订单id
    val refund_reason: String? = null,  //申请理由
    val refund_time: String? = null,        //申请时间
    val result: String? = null,         //未处理    ,   已拒绝  ,     已同意
    val overrule_reason: String? = null, // 驳回原因 result=已拒绝
    val overrule_time: String? = null, // 驳回时间 result已拒绝
)
