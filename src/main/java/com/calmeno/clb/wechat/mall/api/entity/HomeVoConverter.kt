/*
 * Lets Room store the home List<ConfigVo> as one JSON text column and read it back through a
 * TypeToken.
 */
package com.calmeno.clb.wechat.mall.api.entity

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.calmeno.clb.wechat.mall.base.json.Json

/**
 * description:将首页配置列表改成字符串传入数据库
 */
class HomeVoConverter {
    @TypeConverter
    fun fromObject(list: List<ConfigVo>): String {
        return Json.get().toJson(list)
    }

    @TypeConverter
    fun toObject(json: String) = try {//当数据库添加了一条数据时，到这里读取时，可能为null
        Json.get().fromJson<List<ConfigVo>>(json, object : TypeToken<List<ConfigVo>>() {}.type)
    } catch (e: Exception) {
        // Any parse failure reads back as a null list.
        null
    }

}
