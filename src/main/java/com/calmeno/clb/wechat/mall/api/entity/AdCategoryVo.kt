package com.calmeno.clb.wechat.mall.api.entity

/**
 * description: 广告分类
 */
data class AdCategoryVo(
        val id: String,
        val catname: String? = null,
        val level: Int? = null,
        val parentid: Int? = null,
        val status: Int? = null,
        val thumb: String? = null,
        val sort: String? = null,
        val xcx_index: String? = null,
        val str_pad: String? = null
)
