/*
 * Pairs a required member id with an optional display name.
 */
package com.calmeno.clb.wechat.mall.api.entity

data class MemberSelectedVo(
    val id: String,
    val name: String? = null
)
