/*
 * Menu entry record where id must be given and every other field defaults to null.
 */
package com.calmeno.clb.wechat.mall.api.entity

data class WechatMenuVo(
        val id: String,
        val shopid: String? = null,
        val name: String? = null,
        val url: String? = null,
        val parentname: String? = null,
        val typename: String? = null
)
