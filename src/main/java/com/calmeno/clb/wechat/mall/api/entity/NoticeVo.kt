/*
 * Holds one notice as an immutable value compared by its fields; only id is required, the rest
 * default to null.
 */
package com.calmeno.clb.wechat.mall.api.entity

data class NoticeVo (
    val id:String,
    val notice:String?=null,
    val shopid:String?=null,
    val sort:String?=null
)
