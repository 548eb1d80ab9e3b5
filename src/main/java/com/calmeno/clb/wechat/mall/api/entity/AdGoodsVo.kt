package com.calmeno.clb.wechat.mall.api.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * description: 商品
 */
@Parcelize
data class AdGoodsVo(
        val id: String,
        val name: String

) : Parcelable
