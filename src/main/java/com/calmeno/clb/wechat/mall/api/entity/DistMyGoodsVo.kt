/*
 * Holds one goods row as optional strings and derives its online state from the isonline flag.
 */
package com.calmeno.clb.wechat.mall.api.entity

data class DistMyGoodsVo(
    val id: String,
    val title: String? = null,
    val thumb: String? = null,
    val is_rec: String? = null,
    val rec_sort: String? = null,
    val isonline: String? = null,
    val spec_name: String? = null,
    val spec_name_s: String? = null,
    val cz_price: String? = null,
    val spec_price: String? = null,
    val memprice: String? = null,
    val brand: String? = null,
    val catname: String? = null,
    val cz_spec_id: String? = null,
    val sku: String? = null,
    val stock: String? = null
) {
    /**
     * Only the exact string "0" counts as online; null, "1" or anything else is offline.
     */
    fun isOnline(): Boolean = isonline == "0"
    /**
     * Returns the opposite flag, for example isonline "0" gives "1", while null gives "0".
     */
    fun switchOnline(): String = if (isOnline()) "1" else "0"
}
