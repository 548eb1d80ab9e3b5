/*
 * Plain data holder of a required id plus optional pid and name strings.
 */
package com.calmeno.clb.wechat.mall.api.entity

data class CountrysideVo(
        val id: String,
        val pid: String? = null,
        val name: String? = null
)
