package com.calmeno.clb.wechat.mall.api.entity

/**
 *
 * @Description:     商城活动: 选品信息
 */
data class ActGoodsSelectedVo(
    val id: String,
    val goods_id: String? = null,
    val base_id: String? = "0",
    val shopid: String? = null,
    val thumb: String? = null,
    val title: String? = null,
    val spec: String? = null,
    val spec1: String? = null,
    val spec2: String? = null,
    val spec_price: String? = null,
    val numbers: String? = null,
    val num: String? = null,
    val limit: String? = null,
    val price: String? = null
)
