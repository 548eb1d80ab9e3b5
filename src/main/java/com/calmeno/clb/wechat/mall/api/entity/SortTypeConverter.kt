/*
 * Converts SortType to and from its ordinal Int, so stored values follow enum declaration order.
 */
package com.calmeno.clb.wechat.mall.api.entity

import com.calmeno.clb.wechat.mall.dist.report.SortType

class SortTypeConverter {
    fun fromObject(st: SortType): Int {
        return st.ordinal
    }

    fun toObject(ordinal: Int): SortType {
        // Any out-of-range ordinal, such as -1, falls back to ORDER_AMOUNT_SORT_ASC instead of
        // throwing.
        return if (ordinal >= 0 && ordinal < SortType.values().size) SortType.values()[ordinal] else SortType.ORDER_AMOUNT_SORT_ASC
    }
}
