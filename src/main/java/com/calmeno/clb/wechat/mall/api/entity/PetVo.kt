/*
 * Parcelize-generated Parcelable record with a required id and optional null-default name.
 */
package com.calmeno.clb.wechat.mall.api.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PetVo(val id: String,
            val name: String? = null) : Parcelable
