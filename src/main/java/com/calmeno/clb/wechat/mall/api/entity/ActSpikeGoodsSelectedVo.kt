/*
 * Holds one selected spike goods entry; every field is a nullable String defaulting to null.
 */
package com.calmeno.clb.wechat.mall.api.entity

data class ActSpikeGoodsSelectedVo(
    val id: String? = null,
    val spec_id: String? = null,
    val num: String? = null,
    val limit: String? = null,
    val price: String? = null
)
