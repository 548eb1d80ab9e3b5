/*
 * Pairs an optional photo string with an optional type string.
 */
package com.calmeno.clb.wechat.mall.api.entity

data class Albumlist(val photo:String?=null,val type:String?=null)
