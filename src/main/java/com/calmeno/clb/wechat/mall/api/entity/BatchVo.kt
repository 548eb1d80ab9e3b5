package com.calmeno.clb.wechat.mall.api.entity

/**
 * 批发实体
 */
data class BatchVo(val cz_spec_id:String,
                   var bigid: String?=null,var smallid: String?=null,
                   var speclist:List<Speclist>?=null,
                   val title:String?=null,val img:String?=null,
                   val property_price:String?=null,
                   var cz_price:String?=null,
                   var category:String?=null)
