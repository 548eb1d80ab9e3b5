/*
 * Turns a list of SalesGoodVo into a JSON string and back, using the shared Json.get() instance.
 */
package com.calmeno.clb.wechat.mall.order.repo

import com.google.gson.reflect.TypeToken
import com.calmeno.clb.wechat.mall.base.json.Json

class SalesGoodVoConverter {
    fun fromObject(obj: List<SalesGoodVo>): String {
        return Json.get().toJson(obj)
    }

    fun toObject(json: String): List<SalesGoodVo>? {
        return try {
            Json.get().fromJson<List<SalesGoodVo>>(
                    json,
                    object : TypeToken<List<SalesGoodVo?>?>() {}.type)
        } catch (e: Exception) {
            // Any parse failure gives null instead of an exception.
            null
        }
    }
}
