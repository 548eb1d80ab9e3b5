package com.calmeno.clb.wechat.mall.dist.report

/**
 * The report filter: search keyword, date range, sales type and the sort. Every filter defaults to
 * null (no filter); the sort defaults to order amount ascending, as the report rows do.
 */
data class OptionalVo(
    val keyword: String? = null,
    val start_time: String? = null,
    val end_time: String? = null,
    val sales_type: String? = null,
    val sortType: SortType = SortType.ORDER_AMOUNT_SORT_ASC
)
