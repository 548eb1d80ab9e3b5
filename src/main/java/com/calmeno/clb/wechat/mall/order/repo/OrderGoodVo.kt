/*
 * Carries order and goods fields as nullable strings, so number-like values such as goods_num and
 * goods_price stay unparsed text.
 */
package com.calmeno.clb.wechat.mall.order.repo

/**
 * Each property defaults to null, so an instance can be built with no arguments.
 */
data class OrderGoodVo(
    val order_id: String? = null,
    val goods_name: String? = null,
    val goods_image: String? = null,
    val goods_num: String? = null,
    val spec_name: String? = null,
    val spec_name_s: String? = null,
    val goods_price: String? = null,
    val sales_type: String? = null,
    val cz_price: String? = null,
    val order_type: String? = null,
    val new_buy_price: String? = null,
    val living_type: String? = null,
    val living_sex: String? = null
)
