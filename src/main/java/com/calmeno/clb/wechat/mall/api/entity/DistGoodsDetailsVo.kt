/*
 * Holds one distributed goods item's detail record; every field is nullable and defaults to null,
 * so a partial record still builds.
 */
package com.calmeno.clb.wechat.mall.api.entity

/**
 * Prices and weight are kept as strings, so they need parsing before any arithmetic.
 */
data class DistGoodsDetailsVo(
    val id: String? = null,
    val goodsid: String? = null,
    val property_name: String? = null,
    val property_price: String? = null,
    val spec: String? = null,
    val type: String? = null,
    val sku: String? = null,
    val cz_price: String? = null,
    val basebarcode: String? = null,
    val content: String? = null,
    val expweight: String? = null,
    val brand: String? = null,
    val albumlist: List<Albumlist>? = null
)
