/*
 * Immutable goods filter with every field null by default; SelectViewModel compares instances by
 * data-class equality.
 */
package com.calmeno.clb.wechat.mall.dist.select

data class OptionalVo(
    val keyword: String? = null,
    val agentbrandid: String? = null,
    val bcatid: String? = null,
    val scatid: String? = null,
    val minprice: String? = null,
    val maxprice: String? = null
)
