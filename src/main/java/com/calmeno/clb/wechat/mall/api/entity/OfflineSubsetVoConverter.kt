/*
 * Converts OfflineSubsetVo lists to and from JSON text through the shared Json instance.
 */
package com.calmeno.clb.wechat.mall.api.entity

import com.google.gson.reflect.TypeToken
import com.calmeno.clb.wechat.mall.base.json.Json

class OfflineSubsetVoConverter {
    fun fromObject(list: List<OfflineSubsetVo>): String {
        return Json.get().toJson(list)
    }
    /**
     * Any failure while parsing yields null instead of an exception.
     */
    fun toObject(json: String): List<OfflineSubsetVo>? = try {
        Json.get().fromJson(json, object : TypeToken<List<OfflineSubsetVo>>() {}.type)
    } catch (e: Exception) {
        null
    }
}
