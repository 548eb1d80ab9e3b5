/*
 * Immutable set of optional goods filter values, all strings defaulting to null.
 */
package com.calmeno.clb.wechat.mall.dist.goods

data class OptionalVo(
    val keyword: String? = null,
    val bigid: String? = null,
    val smallid: String? = null,
    val isonline: String? = null,
    val stock: String? = null
)
