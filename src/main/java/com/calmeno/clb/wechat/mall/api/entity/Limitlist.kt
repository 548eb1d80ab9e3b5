/*
 * Holds one row of string fields; spec_id must be given, while every other field is nullable and
 * defaults to null.
 */
package com.calmeno.clb.wechat.mall.api.entity

/**
 * Prices and counts stay strings and need parsing before arithmetic.
 */
data class Limitlist(val id: String? = null,val goods_id: String? = null,  val spec_id: String,val title: String? = null,val thumb: String? = null,
                             val spec1: String? = null,val spec2: String? = null,val spec: String? = null,val type: String? = null,
                             val numbers: String? = null,val oldprice: String? = null,val limit: String? = null, val num: String? = null,
                             val price: String? = null)
