/*
 * Plain data holder for two nullable strings, without a Room @Entity annotation.
 */
package com.calmeno.clb.wechat.mall.api.entity

data class TraceVo(
    val AcceptStation: String? = null,
    val AcceptTime: String? = null
)
