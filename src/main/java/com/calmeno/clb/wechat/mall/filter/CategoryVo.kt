/*
 * One filter category with its name, index and sub-classes; equality compares all three.
 */
package com.calmeno.clb.wechat.mall.filter

data class CategoryVo(
    val index: Int,
    val categoryName: String,
    val subClassDatas: MutableList<SubClassVo>,
)
