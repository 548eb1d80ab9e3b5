/*
 * Lets Room store a List<Speclist> as one JSON text column and read it back, yielding null on
 * unreadable text.
 */
package com.calmeno.clb.wechat.mall.api.entity

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.calmeno.clb.wechat.mall.base.json.Json

/**
 * description:讲规格的花色改成字符串传入数据库
 */
class HatchVoConverter {
    @TypeConverter
    fun fromObject(list: List<Speclist>): String {
        return Json.get().toJson(list)
    }

    @TypeConverter
    fun toObject(json: String) = try {//当数据库添加了一条数据时，到这里读取时，可能为null
        // TypeToken keeps the element type that erasure would lose.
        Json.get().fromJson<List<Speclist>>(json, object : TypeToken<List<Speclist>>() {}.type)
    } catch (e: Exception) {
        null
    }

}
