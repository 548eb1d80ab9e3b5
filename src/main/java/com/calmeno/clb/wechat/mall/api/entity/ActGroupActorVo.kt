/*
 * Holds one group activity participant record: goods, specification, order id, name, time and
 * price fields, all optional strings that default to null.
 */
package com.calmeno.clb.wechat.mall.api.entity

data class ActGroupActorVo(
    val goods_name: String? = null,
    val spec_name: String? = null,
    val spec_name_s: String? = null,
    val goods_num: String? = null,
    val goods_price: String? = null,
    val order_id: String? = null,
    val name: String? = null,
    val add_time: String? = null,
    val price: String? = null
)
