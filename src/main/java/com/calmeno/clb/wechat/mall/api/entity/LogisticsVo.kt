package com.calmeno.clb.wechat.mall.api.entity

/**
 * Property names match the JSON keys as received, so the mixed casing must stay unless
 * deserialization is mapped another way. All fields are nullable because any may be absent.
 */
data class LogisticsVo(
    val LogisticCode: String? = null, // 快递公司提供物流追踪编号
    val ShipperCode: String? = null, // 物流公司的编码
    val Traces: List<TraceVo>? = null, // 物流信息
    val State: Int? = null, // 快递的状态
    val Success: Boolean? = null, // 是否成功
    val Courier: String? = null, // 快递员姓名
    val CourierPhone: String? = null, // 快递员电话
    val updateTime: String? = null, // 更新时间
    val takeTime: String? = null, // 揽件时间
    val logistics_name: String? = null, // 快递公司名称
)
