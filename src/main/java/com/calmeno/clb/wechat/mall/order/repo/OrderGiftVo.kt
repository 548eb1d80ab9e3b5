/*
 * Holds a name, two price strings and a count, all nullable with null defaults.
 */
package com.calmeno.clb.wechat.mall.order.repo

data class OrderGiftVo(
    val name: String? = null,
    val price: String? = null,
    val old_price: String? = null,
    val num: Int? = null
)
