/*
 * Search filter; value equality lets DistViewModel skip unchanged filters, and the all-null
 * default is its starting and reset state.
 */
package com.calmeno.clb.wechat.mall.dist

data class OptionalVo(
    /**
     * 搜索内容
     */
    val keyword: String? = null,
    /**
     * 搜索开始时间
     */
    val start_time: String? = null,
    /**
     * 搜索结束时间
     */
    val end_time: String? = null,
    /**
     * 搜索订单类型
     */
    val type: String? = null
)
