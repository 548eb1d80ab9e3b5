/*
 * Parcelable holder of six nullable, mutable strings, so it can be passed in a Bundle or Intent.
 */
package com.calmeno.clb.wechat.mall.api.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
 data class ThresholdVo (

    var id: String? = null,
    var gid: String? = null,
    var all: String? = null,
    var limit: String? = null,
    var oldprice: String? = null,
    var price: String? = null
) : Parcelable
