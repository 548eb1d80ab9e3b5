package com.calmeno.clb.wechat.mall.api.entity

/**
 * 接口数据统一返回的结构，data 为字符串
 */
data class ResponseVo2(

        val result: Int? = null,
        val msg: String? = null,
        val data: String? = null,
        val page_info: PageInfo? = null,
        val desc: String? = null
)
