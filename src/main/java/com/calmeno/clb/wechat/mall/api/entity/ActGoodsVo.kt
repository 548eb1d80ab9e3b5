/*
 * Describes one activity goods specification with a selection flag, which can be passed between
 * Android components as a Parcelable. The nested filter type turns optional search criteria into a
 * request parameter map.
 */
package com.calmeno.clb.wechat.mall.api.entity

import android.os.Parcelable

/**
 * The generated Parcelable implementation covers every constructor property, including the mutable
 * selected flag.
 */
@kotlinx.parcelize.Parcelize
data class ActGoodsVo(
    val id: String,
    val spec_id: String,
    val title: String? = null,/*商品标题*/
    val numbers: String? = null, /*商品编号*/
    val spec_name: String? = null, /*规格标题*/
    val catname: String? = null, /*分类标题*/
    val brand: String? = null, //品牌
    val thumb: String? = null,/*缩略图*/
    val spec_price: String? = null,//价格
    var selected: Boolean = false //是否选中
) : Parcelable {
    data class RequestOptional(
        val keyword: String? = null,
        val bigid: String? = null,
        val smallid: String? = null,
        val brand_id: String? = null,
        val max_num: String? = null,
        val min_num: String? = null,
        val max_price: String? = null,
        val min_price: String? = null
    ) {
        /**
         * All eight keys are always present, even when their value is null; for example
         * RequestOptional(keyword = "a") yields eight entries, seven of them null.
         */
        fun toMap(): MutableMap<String, String?> {
            return mutableMapOf<String, String?>().also {
                it["keyword"] = keyword
                it["bigid"] = bigid
                it["smallid"] = smallid
                it["brand_id"] = brand_id
                it["max_num"] = max_num
                it["min_num"] = min_num
                it["max_price"] = max_price
                it["min_price"] = min_price
            }
        }
    }
}
