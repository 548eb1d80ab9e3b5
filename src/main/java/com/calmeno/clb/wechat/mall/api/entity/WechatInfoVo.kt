/*
 * Holds a shop's WeChat account or mini-program configuration as nullable strings, with only id
 * required, and turns the editable subset into a string map through toSaveMap.
 */
package com.calmeno.clb.wechat.mall.api.entity

/**
 * 商家公众号/小程序密钥配置信息
 */
data class WechatInfoVo(
    val id: String,
    val shopid: String? = null,
    val token: String? = null,
    val appid: String? = null,
    val appsecret: String? = null,
    val appname: String? = null,
    val tip: String? = null,
    val template_id: String? = null,
    val service_template_id: String? = null,
    val manager_template_id: String? = null,
    val refund_template_id: String? = null,
    val cancel_template_id: String? = null,
    val groupsuc_template_id: String? = null,
    val grouperr_template_id: String? = null,
    val spike_template_id: String? = null,
    val card_template_id: String? = null,
    val access_token: String? = null,
    val update_time: String? = null
){
    /**
     * Builds a new map with twelve keys: appid, appsecret, appname and the nine template ids. It
     * leaves out id, shopid, token, tip, access_token and update_time. A null field is stored as
     * an empty string, so every key is always present; for example, appname = null gives appname
     * -> "".
     */
    fun toSaveMap() = mutableMapOf<String, String>().also {
        it["appid"] = appid.orEmpty()
        it["appsecret"] = appsecret.orEmpty()
        it["appname"] = appname.orEmpty()
        it["template_id"] = template_id.orEmpty()
        it["service_template_id"] = service_template_id.orEmpty()
        it["manager_template_id"] = manager_template_id.orEmpty()
        it["refund_template_id"] = refund_template_id.orEmpty()
        it["cancel_template_id"] = cancel_template_id.orEmpty()
        it["groupsuc_template_id"] = groupsuc_template_id.orEmpty()
        it["grouperr_template_id"] = grouperr_template_id.orEmpty()
        it["spike_template_id"] = spike_template_id.orEmpty()
        it["card_template_id"] = card_template_id.orEmpty()
    }
}
