/*
 * Holds one spike activity's details as an immutable data class: every value is a nullable String,
 * plus an optional list of Limitlist entries.
 */
package com.calmeno.clb.wechat.mall.api.entity

/**
 * Every parameter defaults to null, so callers may omit any field and it stays null.
 */
data class ActSpikeDetailsVo(
    val id: String? = null,
    val shopid: String? = null,
    val name: String? = null,
    val showtime: String? = null,
    val starttime: String? = null,
    val endtime: String? = null,
    val partake_member: String? = null,
    val mids: String? = null,
    val partake_name: String? = null,
    val goods_id: String? = null,
    val spec_id: String? = null,
    val status: String? = null,
    val method: String? = null,
    val wechat: String? = null,
    val sms: String? = null,
    val attention: String? = null,
    val description: String? = null,
    val limitlist: List<Limitlist>? = null
)
