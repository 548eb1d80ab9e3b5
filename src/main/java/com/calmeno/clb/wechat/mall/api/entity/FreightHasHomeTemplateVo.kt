/*
 * Wraps one nullable string flag, is_delivery, which defaults to null.
 */
package com.calmeno.clb.wechat.mall.api.entity

data class FreightHasHomeTemplateVo(
        val is_delivery: String? = null
)
