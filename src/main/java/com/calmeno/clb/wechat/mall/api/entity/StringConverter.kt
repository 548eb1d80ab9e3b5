/*
 * Room type converter storing a List<String> as JSON text and parsing it back on read.
 */
package com.calmeno.clb.wechat.mall.api.entity

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.calmeno.clb.wechat.mall.base.json.Json

class StringConverter {

    //类型转换必备2
    @TypeConverter
    fun fromObject(datas: List<String>): String {
        return Json.get().toJson(datas)
    }


    //类型转换必备1
    @TypeConverter
    fun toObject(json: String): List<String>? {
        var bean: List<String>?
        try {
            // An anonymous TypeToken subclass keeps the generic list type at runtime despite
            // erasure.
            bean = Json.get().fromJson(json, object : TypeToken<List<String?>?>() {}.type)
        } catch (e: Exception) {
            // Malformed JSON yields null instead of throwing.
            bean = null
        }
        return bean
    }

}
