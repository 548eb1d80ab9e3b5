/*
 * Holds one goods entry of an order as String values that are all optional and default to null.
 */
package com.calmeno.clb.wechat.mall.api.entity

/**
 * Being a data class, two entries are equal only when every field matches.
 */
data class DistOrderGoodsVo(
    val id: String? = null,
    val goods_name: String? = null,
    val number: String? = null,
    val thumb: String? = null,
    val price: String? = null,
    val cz_price: String? = null,
    val new_buy_price: String?=null,
    val spec_price: String? = null,
    val spec_name: String? = null,
    val spec_name_s: String? = null
)
