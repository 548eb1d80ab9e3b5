/*
 * Holds one goods item record; only id is required, and every other field, including the three
 * lists, defaults to null.
 */
package com.calmeno.clb.wechat.mall.api.entity

/**
 * Counts such as sales and add_sales are held as strings, not numbers.
 */
data class GoodsInfoVo(val id: String, val title:String?=null, val brand_id: String?=null, val bigid: String?=null, val smallid: String?=null, val content: String?=null, val is_rec: String?=null, val rec_sort: String?=null, val big_category: String?=null, val small_category: String?=null, val brand_name: String?=null, val goods_label:List<String>?=null, val speclist:List<SpecListVo>?=null, val albumlist:List<String>?=null, val add_sales:String?=null, val sales:String?=null)
