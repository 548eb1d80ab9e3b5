/*
 * Holds one order's details, with its goods, its gift and the buyer's contact fields, as a plain
 * value object. Every property is nullable and defaults to null, so an instance can be built from
 * any subset of fields. Amounts, fees and times are stored as strings, and only order_type is an
 * Int.
 */
package com.calmeno.clb.wechat.mall.order.repo

/**
 * Since every parameter has a default, Kotlin also generates a no-argument constructor on the JVM.
 * The generated equals, hashCode and copy cover every property, including the nested goods list.
 * Callers must null-check each field and parse amounts themselves before doing arithmetic, for
 * example turning order_amount "12.50" into a BigDecimal.
 */
data class OrderInfoVo(
        val order_id: String? = null,
        val order_sn: String? = null,
        val order_amount: String? = null,
        val order_type: Int? = null,
        val payment_code: String? = null,
        val discount_amount: String? = null,
        val content: String? = null,
        val shipping_method: String? = null,
        val shipping_code: String? = null,
        val shipping_fee: String? = null,
        val address_id: String? = null,
        val order_state: String? = null,
        val refund_state: String? = null,
        val add_time: String? = null,
        val expsend_time: String? = null,
        val sales_type: String? = null,
        val usercoupon_id: String? = null,
        val coupon: String? = null,
        val userfullless_id: String? = null,
        val fullless: String? = null,
        val logistics_code: String? = null,
        val logistics_name: String? = null,
        val canceltime: String? = null,
        val shiptime: String? = null,
        val name: String? = null,
        val phone: String? = null,
        val address: String? = null,
        val stateid: String? = null,
        val statename: String? = null,
        val sales_freight: String? = null,
        val order_goods: List<OrderGoodVo>? = null,
        val gift: OrderGiftVo? = null,
        val username: String? = null,
        val userphone: String? = null
)
