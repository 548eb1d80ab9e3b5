/*
 * Room type converter storing a List<SubsetVo> as one JSON string column and rebuilding the list
 * on read.
 */
package com.calmeno.clb.wechat.mall.api.entity

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.calmeno.clb.wechat.mall.base.json.Json

class SubsetVoConverter {

    //类型转换必备2
    @TypeConverter
    fun fromObject(obj: List<SubsetVo>): String {
        return Json.get().toJson(obj)
    }

    //类型转换必备1
    @TypeConverter
    fun toObject(json: String): List<SubsetVo>? {
        var bean: List<SubsetVo>?
        try {
            // The TypeToken subclass keeps the SubsetVo element type, which erasure would
            // otherwise lose.
            bean = Json.get().fromJson(json, object : TypeToken<List<SubsetVo?>?>() {}.type)
        } catch (e: Exception) {
            // Any parse failure returns null.
            bean = null
        }
        return bean
    }

}
