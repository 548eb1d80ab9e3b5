/*
 * Holds one freight entry's details as strings, plus a nested RegionVo and a list of
 * FreightPointVo entries.
 */
package com.calmeno.clb.wechat.mall.api.entity

/**
 * Every field is nullable and defaults to null, so any of them can be left out.
 */
data class FreightDetailsVo(
        val id: String? = null,
        val type: String? = null,
        val shopid: String? = null,
        val name: String? = null,
        val is_mail: String? = null,
        val mail_quota: String? = null,
        val is_default: String? = null,
        val region: RegionVo? = null,
        val pointlist: List<FreightPointVo>? = null
)
