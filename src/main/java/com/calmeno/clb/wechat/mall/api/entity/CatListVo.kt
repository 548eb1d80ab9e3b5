/*
 * Carries a required id and name, with @Parcelize generating the Parcelable implementation.
 */
package com.calmeno.clb.wechat.mall.api.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CatListVo(
        val id: String,
        val name: String
) : Parcelable
