/*
 * Holds one record row of shop, goods, spec, price, image, type and time values, all kept as
 * strings.
 */
package com.calmeno.clb.wechat.mall.api.entity

/**
 * Only id is required; every other field defaults to null, so callers must handle absence and
 * parse numbers themselves.
 */
data class DistRecordVo(
         val id:String,
         val shopid:String? = null,
         val goods_id:String? = null,
         val spec_id:String? = null,
         val brand:String? = null,
         val catname:String? = null,
         val goods_name:String? = null,
         val spec_name:String? = null,
         val spec_name_s:String? = null,
         val cz_price:String? = null,
         val spec_price:String? = null,
         val thumb:String? = null,
         val memprice:String? = null,
         val type:String? = null,
         val add_time:String? = null,
)
