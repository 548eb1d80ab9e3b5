/*
 * Carries one order's details as nullable strings, with its line items held in ordergoods.
 */
package com.calmeno.clb.wechat.mall.api.entity

/**
 * Only id is required; all other fields default to null, so a missing ordergoods list stays null
 * rather than empty.
 */
data class DistOrderDetailsVo(
    val id: String,
    val order_id: String? = null,
    val order_sn: String? = null,
    val status: String? = null,
    val freight: String? = null,
    val userid: String? = null,
    val username: String? = null,
    val phone: String? = null,
    val total: String? = null,
    val inputtime: String? = null,
    val pay_order_sn: String? = null,
    val pay_status: String? = null,
    val address: String? = null,
    val shipping_fee: String? = null,
    val total_price: String? = null,
    val selling_price: String? = null,
    val type: String? = null,
    val ordergoods: List<DistOrderGoodsVo>? = null
)
