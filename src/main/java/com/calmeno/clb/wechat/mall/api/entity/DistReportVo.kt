/*
 * Holds one goods report row of sales, order and profit figures as strings, plus a mutable sort
 * choice defaulting to ascending order amount.
 */
package com.calmeno.clb.wechat.mall.api.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

import com.calmeno.clb.wechat.mall.dist.report.SortType

/**
 * Parcelize writes every constructor property, sortType included, into the parcel.
 */
@Parcelize
data class DistReportVo(
    val goods_id: String,
    val goods_name: String? = null,
    val goods_price: String? = null,
    val thumb: String? = null,
    val goods_pay_price: String? = null,
    val goods_num: String? = null,
    val sales_type: String? = null,
    val order_amount: String? = null,
    val goods_amount: String? = null,
    val order_count: String? = null,
    val average_amount: String? = null,
    val average_order: String? = null,
    val profit: String? = null,

    var sortType: SortType = SortType.ORDER_AMOUNT_SORT_ASC
):Parcelable
