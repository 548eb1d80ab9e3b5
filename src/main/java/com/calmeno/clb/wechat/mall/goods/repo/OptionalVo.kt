/*
 * Holds the optional goods filter fields: keyword, type, category ids and brand.
 */
package com.calmeno.clb.wechat.mall.goods.repo

data class OptionalVo(
    val keyword: String?,
    val type: String?,
    val bigid: String?,
    val smallid: String?,
    val brand_id: String?,
)
