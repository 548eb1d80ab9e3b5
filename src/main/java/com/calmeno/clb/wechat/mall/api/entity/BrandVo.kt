package com.calmeno.clb.wechat.mall.api.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 *    desc   : 品牌
 */
@Parcelize
data class BrandVo(
        val id: String,// 品牌
        val status: String ?= null,
        val name: String ?= null,
        val shopid: String ?= null,
        val inputtime: String ?= null
) : Parcelable
