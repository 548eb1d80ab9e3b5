package com.calmeno.clb.wechat.mall.api.entity

/**
 * id
 * type
 * name
 * is_mail
 * mail_quota
 * is_default
 * key
 * count
 */
data class FreightVo(
        val id: String,
        val type: String? = null,
        val name: String? = null,
        val is_mail: String? = null,
        val mail_quota: String? = null,
        val is_default: String? = null,
        val key: String? = null,
        val count: String? = null)
