package com.calmeno.clb.wechat.mall.api.entity

/**
 * 商品详情
 */
data class DistMyGoodsDetailsVo(
    val id: String? = null,
    val title: String? = null,
    val cz_spec_id: String? = null,
    val barcode: String? = null,
    val spec_name: String? = null,
    val spec_name_s: String? = null,
    val cz_price: String? = null,
    val spec_price: String? = null,
    val memprice: String? = null,
    val expweight: String? = null,
    val bigid: String? = null,
    val smallid: String? = null,
    val is_rec: String? = null,
    val rec_sort: String? = null,
    val goods_label: List<String>? = null,
    val content: String? = null,
    val albumlist: List<String>? = null,
    val big_category: String? = null,
    val small_category: String? = null,
    val brand_id: String? = null,
    val thumb: String? = null,
    val brand_name: String? = null,
    val add_sales: String? = null,
    val sales: String? = null
)
