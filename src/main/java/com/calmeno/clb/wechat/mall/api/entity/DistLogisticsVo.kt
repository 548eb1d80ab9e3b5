/*
 * Carries one logistics entry; every field is nullable and defaults to null.
 */
package com.calmeno.clb.wechat.mall.api.entity

data class DistLogisticsVo(
    val content: String? = null,
    val msgTime: String? = null,
    val operator: String? = null,
    val time: Int? = null
)
