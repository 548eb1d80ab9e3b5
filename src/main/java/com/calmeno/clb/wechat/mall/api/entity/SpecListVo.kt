/*
 * Holds one product specification as returned by the API, with only spec_id required and every
 * other field a nullable string, and converts it into a GoodsSelectedVo.
 */
package com.calmeno.clb.wechat.mall.api.entity

data class SpecListVo(
    val spec_id: String,
    val spec: String? = null,
    val spec2: String? = null,
    val marketprice: String? = null,
    val spec_price: String? = null,
    val memprice: String? = null,
    val expweight: String? = null,
    val thumb: String? = null,
    val isonline: String? = null,
    val barcode: String? = null,
    val is_default: String? = null,
    val base_id: String? = null,
    val base_name: String? = null,
    val reserve: String? = null
) {
    /**
     * spec fills both spec_name and spec, and spec2 fills both spec_name_s and spec2; the first two
     * positional arguments are spec_id and base_id.
     */
    fun toGoodsSelectedVo(): GoodsSelectedVo {
        // All fourteen fields are copied unchanged, with no parsing or defaulting, so nulls pass
        // straight through; only spec_id and base_id go by position, so they depend on
        // GoodsSelectedVo's parameter order.
        return GoodsSelectedVo(
            spec_id,
            base_id,
            spec_name = spec,
            spec_name_s = spec2,
            spec = spec,
            spec2 = spec2,
            marketprice = marketprice,
            spec_price = spec_price,
            memprice = memprice,
            expweight = expweight,
            thumb = thumb,
            isonline = isonline,
            barcode = barcode,
            is_default = is_default,
            base_name = base_name,
            reserve = reserve
        )
    }
}
