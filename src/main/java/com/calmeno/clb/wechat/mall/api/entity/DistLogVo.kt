/*
 * Holds one distribution log entry; only id is required, and each other field is a nullable string
 * defaulting to null.
 */
package com.calmeno.clb.wechat.mall.api.entity

data class DistLogVo(
    val id: String,
    val shop_id: String? = null,
    val notice_id: String? = null,
    val goods_title: String? = null,
    val type_val: String? = null,//当前进度
    val cz_goods_id: String? = null,
    val contents: String? = null,
    val notice_type: String? = null,
    val inputtime: String? = null,
    val thumb: String? = null,
    val status: String? = null,
    val is_del: String? = null,
)
