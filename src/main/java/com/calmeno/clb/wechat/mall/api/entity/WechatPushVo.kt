/*
 * Push record where id is required and every other field is a nullable string that defaults to
 * null.
 */
package com.calmeno.clb.wechat.mall.api.entity

data class WechatPushVo(
        val id: String,
        val errcode: String? = null,
        val phone: String?=null,
        val remark: String?=null,
        val truename: String?=null,
        val typename: String? = null,
        val datetime: String? = null,
        val state: String? = null
        )
