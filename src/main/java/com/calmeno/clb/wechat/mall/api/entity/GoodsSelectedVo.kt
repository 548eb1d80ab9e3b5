/*
 * Holds one selectable goods spec as string fields, every one nullable except spec_id, with
 * helpers that read and flip the string-coded online and default flags.
 */
package com.calmeno.clb.wechat.mall.api.entity

/**
 * 商品分类选择的 model
 */
data class GoodsSelectedVo(
    val spec_id: String, // 规格id
    val base_id: String? = null, // 商品id
    val brand_id: String? = null, // 品牌id
    val brand: String? = null, // 品牌名称
    val big_category: String? = null, // 分类名称
    val small_category: String? = null,
    val spec_name: String? = null, // 花型名称
    val spec_name_s: String? = null, // 花型简称
    val spec: String? = null,
    val spec2: String? = null,
    val marketprice: String? = null, // 市场价
    val spec_price: String? = null, // 规格价格
    val memprice: String? = null, // 会员价
    val expweight: String? = null, // 进价
    val thumb: String? = null, // 默认图片
    var isonline: String? = "0", // 	0:上线\1:下线
    val barcode: String? = null, // 花号
    var is_default: String? = "0" , // 1-默认商品|0-非默认商品
    var base_name:String? = null, // 商品名字
    val reserve:String? = null,// 不超过的数量
){
    /**
     * True only for exactly "1"; null or any other value means not default.
     */
    fun isDefault() = "1" == is_default
    /**
     * Online only when isonline is exactly "0"; null or any other value reads as offline.
     */
    fun  isOnline()="0"==isonline
    fun  switchIsOnline(){
        // Flips between "0" and "1", so a null or unexpected value becomes "0".
        isonline = if (isOnline()) "1" else "0"
    }

}
