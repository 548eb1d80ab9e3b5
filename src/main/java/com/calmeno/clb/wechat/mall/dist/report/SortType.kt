package com.calmeno.clb.wechat.mall.dist.report

/**
 * ASC and DES values repeat across fields ("1" and "2"), so the request value alone does not say
 * which field is sorted.
 */
enum class SortType(val requestValue: String) {
    ORDER_AMOUNT_SORT_ASC("1"),//订货金额升序
    ORDER_AMOUNT_SORT_DES("2"),//订货金额降序

    GOODS_NUM_SORT_ASC("1"),//货品数量升序
    GOODS_NUM_SORT_DES("2"),//货品数量降序

    PROFIT_SORT_ASC("1"),//利润升序
    PROFIT_SORT_DES("2"),//利润降序
}
