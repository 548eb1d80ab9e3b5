/*
 * Immutable data holder with a required id, and name, level and parentid that default to null.
 */
package com.calmeno.clb.wechat.mall.api.entity

data class DistCategoryVo(
    val id: String,
    val name: String? = null,
    val level: String? = null,
    val parentid: String? = null
)
