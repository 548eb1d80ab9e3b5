package com.calmeno.clb.wechat.mall.api.entity

/**
 * description:分类标签
 */
data class GroupConfigVo(
    val id: String,
    val xcx_group: String? = null, // 分类的id
    val group_img: String? = null, // 分类对应的图片
    val default_img: String? = null, // 默认图片; 该图片可能为上传的图片
)
