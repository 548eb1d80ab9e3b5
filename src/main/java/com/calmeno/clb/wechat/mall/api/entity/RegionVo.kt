/*
 * Carries region selection data: selected strings, a list nested three levels deep for cascaded
 * picking, and a flat list of ids.
 */
package com.calmeno.clb.wechat.mall.api.entity

/**
 * Every field is a nullable var defaulting to null, so an empty instance can be created and filled
 * later.
 */
data class RegionVo(
        /**
         * 选择
         */
        var select:List<String>? = null,

        /**
         * 省市县列表
         */
        var cascader:List<List<List<String>>>? = null,

        /**
         *省市县名,id
         */
        var cascIds:List<String>? = null

)
