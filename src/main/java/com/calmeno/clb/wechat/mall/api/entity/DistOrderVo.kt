/*
 * Holds one order record as String values; only id is required, and every other field is optional
 * and defaults to null.
 */
package com.calmeno.clb.wechat.mall.api.entity

/**
 * Since id has no default, code that builds an order without an id does not compile.
 */
data class DistOrderVo(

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
    val shopid: String? = null,
    val truename: String? = null,
    val total_price: String? = null,
    val type: String? = null


)
