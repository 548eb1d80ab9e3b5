/*
 * Holds one goods category record; only id is required, every other field defaults to null.
 */
package com.calmeno.clb.wechat.mall.api.entity

data class GoodsCategoryVo(val id:String,val shopid:String?=null,val catname:String?=null,val parentid:String?=null,val base_category_id:String?=null,val thumb:String?=null,var xcx_index:String?=null,var status:String?=null,val sort:String?=null,val subset:List<SubsetVo>?=null)
