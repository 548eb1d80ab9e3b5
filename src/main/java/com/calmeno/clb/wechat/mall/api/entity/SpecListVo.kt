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
     * spec fills both mName and mSpec, and spec2 fills both mSpec2 and mSpec2_; the first two
     * positional arguments are spec_id and base_id.
     */
    fun toGoodsSelectedVo(): GoodsSelectedVo {
        return GoodsSelectedVo(
            spec_id,
            base_id,
            mName = spec,
            mSpec2 = spec2,
            mSpec = spec,
            mSpec2_ = spec2,
            mMarketPrice = marketprice,
            mSpecPrice = spec_price,
            mMemPrice = memprice,
            mExpWeight = expweight,
            mThumb = thumb,
            isonline = isonline,
            barcode = barcode,
            is_default = is_default,
            base_name = base_name,
            gReserve = reserve
        )
    }
}
