/*
 * Immutable filter values; reset clears them by setting every field to null.
 */
package com.calmeno.clb.wechat.mall.goods

data class OptionalVo(
    val keyword: String? = null,
    val type: String? = null,
    val bigid: String? = null,
    val smallid: String? = null,
    val brand_id: String? = null
)
