/*
 * Holds card image references and text fields, with only id required, and turns part of them into
 * a save map.
 */
package com.calmeno.clb.wechat.mall.api.entity

data class WechatCardVo(
        val id: String,

        // 商户ID
        val shopid: String? = null,

        // 上传远程卡券LOGO图片
        val media_id_url: String? = null,

        // 远程logo图片的url
        val logo_url: String? = null,

        // 上传本地卡券LOGO图片
        val local_url: String? = null,

        // 远程背景图片的media_id
        val media_id_back: String? = null,

        // 远程背景图片
        val background_pic_url: String? = null,

        // 本地背景图片
        val local_pic_url: String? = null,

        // 卡券标题
        val title: String? = null,

        // 使用提醒
        val notice: String? = null,

        // 使用说明，在“查看详情”里显示
        val description: String? = null,

        // 优惠说明
        val prerogative: String? = null,

        // 外链
        val outerchain: String? = null
) {
    /**
     * Maps seven entries: logo_url and background_pic_url go under logopath and backpath; shopid,
     * the media ids, the local paths and outerchain are dropped; null fields stay in the map as
     * null values.
     */
    fun toSaveMap() =
            mapOf("id" to id,
                    "logopath" to logo_url,
                    "backpath" to background_pic_url,
                    "title" to title,
                    "notice" to notice,
                    "description" to description,
                    "prerogative" to prerogative)
}
