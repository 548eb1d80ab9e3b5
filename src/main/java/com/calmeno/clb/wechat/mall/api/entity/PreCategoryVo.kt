/*
 * Plain pair of a required id and optional name defaulting to null.
 */
package com.calmeno.clb.wechat.mall.api.entity

data class PreCategoryVo(val id: String,
                    val name: String? = null)
