/*
 * Holds one spec row of nullable strings; only memprice and spec_price are var, so they can be
 * reassigned in place while the rest stay fixed.
 */
package com.calmeno.clb.wechat.mall.api.entity

data class Speclist(
    val base_id: String? = null,
    val barcode: String? = null,
    val expweight: String? = null,
    var memprice: String? = null,
    val spec2: String? = null,
    var spec_price: String? = null
) {
    override fun toString(): String {
        return "Speclist(base_id=$base_id, barcode=$barcode, expweight=$expweight, memprice=$memprice, spec2=$spec2, spec_price=$spec_price)"
    }
}
