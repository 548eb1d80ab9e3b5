/*
 * Carries eight nullable string fields and a nullable list of city strings, each defaulting to
 * null.
 */
package com.calmeno.clb.wechat.mall.api.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable implementation, so instances can be put into Android Bundles
 * and Intents.
 */
@Parcelize
data class FreightPointVo(
        val wgst: String? = null,
        val wgpst: String? = null,
        val wgcry: String? = null,
        val wgpcry: String? = null,
        val dtst: String? = null,
        val dtpst: String? = null,
        val dtcry: String? = null,
        val dtpcry: String? = null,
        val city: List<String>? = null
): Parcelable
