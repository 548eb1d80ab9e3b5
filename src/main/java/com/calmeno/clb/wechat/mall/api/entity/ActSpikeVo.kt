/*
 * Holds a summary of one spike activity, with all values, including the count fields, kept as
 * Strings.
 */
package com.calmeno.clb.wechat.mall.api.entity

/**
 * Only id is non-null without a default, so it must always be supplied.
 */
data class ActSpikeVo(
    val id: String,
    val shopid: String? = null,
    val name: String? = null,
    val showtime: String? = null,
    val starttime: String? = null,
    val endtime: String? = null,
    val goods_id: String? = null,
    val spec_id: String? = null,
    val status: String? = null,
    val description: String? = null,
    val countuser: String? = null,
    val countorder: String? = null,
    val countmoney: String? = null
)
