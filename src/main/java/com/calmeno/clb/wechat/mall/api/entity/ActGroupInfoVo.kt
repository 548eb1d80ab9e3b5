/*
 * Holds one activity's shop and goods ids, time fields and status as strings, plus nested lists of
 * goods info and threshold entries.
 */
package com.calmeno.clb.wechat.mall.api.entity

/**
 * Only id is required; every other field, including both lists, defaults to null.
 */
data class ActGroupInfoVo (
    val id: String,
    val shopid: String? = null,//商家ID
    val name: String? = null,//活动名称
    val starttime: String? = null,//活动开始时间
    val endtime: String? = null,//活动结束结束
    val validtime: String? = null,//活动有效期
    val goods_id: String? = null,//产品id
    val spec_id: String? = null,//规格id
    val status: String? = null,//活动状态
    val description: String? = null,//活动描述
    val infolist:List<ActGoodsInfoVo>? = null,
    val limitlist:List<ThresholdVo>? = null,//活动门槛
)
