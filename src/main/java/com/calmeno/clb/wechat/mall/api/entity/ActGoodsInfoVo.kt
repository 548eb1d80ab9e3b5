package com.calmeno.clb.wechat.mall.api.entity

/**
 *
 * @Description:     商城活动: 商品信息
 */
data class ActGoodsInfoVo(
    val goods: String? = null,
    val spec1: String? = null,
    val spec2: String? = null,
    val numbers: String? = null,
    val thumb: String? = null,
    val price: String? = null
)
