/*
 * Holds one order as a flat record: only order_id is required, every other field defaults to null,
 * and most amounts, times and states are kept as strings.
 */
package com.calmeno.clb.wechat.mall.order.repo

/**
 * Repo.mediator emits pages of these records; sales_goods nests the order's line items, is_pay and
 * order_type are the only integer fields, and equality compares all fields.
 */
data class OrderVo(
    val order_id: String,
    val order_sn: String? = null,
    val order_amount: String? = null,
    val userid: String? = null,
    val add_time: String? = null,
    val address_id: String? = null,
    val order_state: String? = null,
    val refund_state: String? = null,
    val payment_code: String? = null,
    val shipping_fee: String? = null,
    val shipping_method: String? = null,
    val shipping_code: String? = null,
    val sales_type: String? = null,
    val a_username: String? = null,
    val a_phone: String? = null,
    val logistics_code: String? = null,
    val truename: String? = null,
    val group_name: String? = null,
    val name: String? = null,
    val phone: String? = null,
    val stateid: String? = null,
    val statename: String? = null,
    val othersend: String? = null,
    val sales_freight: String? = null,
    val is_pay: Int? = null,
    val order_type: Int? = null,
    val sales_goods: List<SalesGoodVo>? = null,
    val total_cz_price: String? = null,
    val total_sales_price: String? = null
)
