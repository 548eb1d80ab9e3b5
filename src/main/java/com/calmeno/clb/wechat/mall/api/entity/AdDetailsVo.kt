package com.calmeno.clb.wechat.mall.api.entity

/**
 * description: 广告详情
 */
data class AdDetailsVo(
        val id:String,
        val ad_name:String? = null,
        val thumb:String? =null,
        val url:String? = null,
        val position_id:String? = null,
        val shopid:String? = null,
        val inputtime:String? = null,
        val type:String? = null,
        val catproid:String? = null,
        val catpro_name:String? = null,
        val ps_name:String? = null,
        val width: String? = null,
        val height: String? = null
)
