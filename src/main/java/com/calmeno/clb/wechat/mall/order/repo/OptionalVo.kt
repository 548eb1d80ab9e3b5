/*
 * Order query filters; data-class equality lets unchanged updates be skipped, and reset nulls
 * every field.
 */
package com.calmeno.clb.wechat.mall.order.repo

data class OptionalVo(
    val key: String? = null,
    val type: String? = null,
    val payment_code: String? = null,
    val order_type: String? = null,
    val begin: String? = null,
    val end: String? = null
)
