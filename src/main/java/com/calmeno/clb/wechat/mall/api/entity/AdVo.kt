package com.calmeno.clb.wechat.mall.api.entity

/**
 * 广告
 */
data class AdVo(val id:String,val ad_name:String?=null,
                val thumb:String?=null,val url:String?=null,
                val position_id:String?=null,val shopid:String?=null,
                val inputtime:String?=null,val type:String?=null,
                val catproid:String?=null,val ps_name:String?=null,val width:String?=null,val height:String?=null
)
