/*
 * Holds a special activity in list form as an immutable value. It has the same string-typed fields
 * as ActSpecialDetailsVo, without usescope, prolist and is_sharing.
 */
package com.calmeno.clb.wechat.mall.api.entity

/**
 * Unlike the other optional fields, fullprice has no default. Every construction must pass it,
 * even as null, and when passed by position it comes after mids.
 */
data class ActSpecialVo( val id: String,
                         val actname: String? = null,
                         val starttime: String? = null,
                         val endtime: String? = null,
                         val status: String? = null,
                         val partake_member: String? = null,
                         val mids: String? = null,
                         val fullprice: String?,
                         val type: String? = null,
                         val lessprice: String? = null,
                         val discount: String? = null,
                         val partake_name: String? = null,
                         val numpeople: String? = null,
                         val numorder: String? = null,
                         val numamount: String? = null)
