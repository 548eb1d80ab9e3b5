package com.calmeno.clb.wechat.mall.api.entity

/**
 * 接口数据统一返回的结构
 */
data class ResponseVo<T>(

    val result: Int? = null,
    val msg: String? = null,
    val data: T? = null,
    val page_info: PageInfo? = null,
    val desc: String? = null
)
