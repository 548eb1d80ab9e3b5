/*
 * Converts PetVo lists to and from JSON through the shared Json instance.
 */
package com.calmeno.clb.wechat.mall.api.entity

import com.google.gson.reflect.TypeToken
import com.calmeno.clb.wechat.mall.base.json.Json

class PetVoConverter {
    fun fromObject(list: List<PetVo>): String {
        return Json.get().toJson(list)
    }

    fun toObject(json: String): List<PetVo>? {
        var list: List<PetVo>?
        try {
            // TypeToken preserves the generic element type that is erased at runtime.
            list = Json.get().fromJson(json, object : TypeToken<List<PetVo>>() {}.type)
        } catch (e: Exception) {
            // Malformed JSON returns null instead of throwing.
            list = null
        }
        return list
    }
}
