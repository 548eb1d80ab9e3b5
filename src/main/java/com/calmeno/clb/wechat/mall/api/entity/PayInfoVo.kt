/*
 * Wraps one required, non-null url string and nothing else.
 */
package com.calmeno.clb.wechat.mall.api.entity

data class PayInfoVo(
    val url: String //收银台url
)
