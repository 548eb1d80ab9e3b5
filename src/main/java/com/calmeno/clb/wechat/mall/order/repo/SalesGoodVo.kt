/*
 * Holds one line item of an order; all six fields are optional strings.
 */
package com.calmeno.clb.wechat.mall.order.repo

data class SalesGoodVo(
    val goods_name: String? = null,
    val goods_num: String? = null,
    val price: String? = null,
    val spec_name: String? = null,
    val spec_name_s: String? = null,
    val cz_price: String? = null
)
