/*
 * Holds a required id with optional pid and name, and is not Parcelable.
 */
package com.calmeno.clb.wechat.mall.api.entity

data class CityVo(
        val id: String,
        val pid: String ?= null,
        val name: String ?= null
)
