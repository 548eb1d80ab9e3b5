/*
 * Holds one special activity in full as an immutable value. Only id is required and non-null;
 * every other property defaults to null, so callers may name just the fields they have. Prices,
 * counts and status are all strings, so any arithmetic or comparison needs parsing first.
 */
package com.calmeno.clb.wechat.mall.api.entity

/**
 * Equality and hashCode include prolist, so two details with different ActGoodsSelectedVo lists
 * are never equal.
 */
data class ActSpecialDetailsVo( val id: String,
                       val actname: String? = null,
                       val starttime:String? = null,
                       val endtime: String? = null,
                       val fullprice: String? = null,
                       val type: String? = null,
                       val lessprice: String? = null,
                       val discount: String? = null,
                       val usescope: String? = null,
                       val status: String? = null,
                       val partake_member: String? = null,
                       val mids: String? = null,
                       val partake_name: String? = null,
                       val prolist: List<ActGoodsSelectedVo>? = null,
                       val numpeople: String? = null,
                       val numorder: String? = null,
                       val numamount: String? = null,
                       val is_sharing: String? = null)
