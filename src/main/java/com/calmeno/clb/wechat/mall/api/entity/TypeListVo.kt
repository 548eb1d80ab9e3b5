/*
 * Parcelable pair of a non-null id and name, with Parcelize generating the parcel code.
 */
package com.calmeno.clb.wechat.mall.api.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TypeListVo (
    val id: String ,
    val name: String
) : Parcelable
