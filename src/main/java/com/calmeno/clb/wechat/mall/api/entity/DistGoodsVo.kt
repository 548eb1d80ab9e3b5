package com.calmeno.clb.wechat.mall.api.entity

/**
 * Only id is required; selected is a mutable local flag with no default from the payload, starting
 * false for every parsed item.
 */
data class DistGoodsVo(
    val id: String,//分销商品ID
    val thumb: String? = null,//商品缩略图
    val type: String? = null,//类型
    val img: String? = null,//商品实拍图
    val name: String? = null,//商品标题
    val spec: String? = null,//规格
    val property_price: String? = null,//商城价格
    val cz_price: String? = null,//会员价格
    val brand: String? = null,//品牌
    val productid: String? = null,//商城商品ID
    val category: String? = null,//商品分类
    val stock: String? = null,//限量库存
    var selected: Boolean = false
)
