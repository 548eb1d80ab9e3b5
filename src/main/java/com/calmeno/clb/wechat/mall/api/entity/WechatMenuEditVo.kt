/*
 * Holds a menu entry's editable fields, all nullable and defaulting to null, and toMap turns them
 * into a map keyed by field name.
 */
package com.calmeno.clb.wechat.mall.api.entity

data class WechatMenuEditVo(
        val id: String? = null,
        val name: String? = null,
        val url: String? = null,
        val type: String? = null,
        val parentid: String? = null
) {

    fun toMap(): Map<String, String?> {
        // Every key is added even when its field is null, and the map keeps the order the keys
        // were put in.
        val map = mutableMapOf<String, String?>()
        map["id"] = this.id
        map["name"] = this.name
        map["url"] = this.url
        map["type"] = this.type
        map["parentid"] = this.parentid
        return map
    }
}
