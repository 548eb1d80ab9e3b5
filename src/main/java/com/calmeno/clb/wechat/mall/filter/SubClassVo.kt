/*
 * One sub-class tag, shown by clazzName, with its category's index.
 */
package com.calmeno.clb.wechat.mall.filter

data class SubClassVo(
    val index: Int,
    val categoryIndex: Int,
    val clazzName: String,
)
