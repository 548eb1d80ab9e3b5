/*
 * A Parcelable pair of property name and value strings, with parceling generated by @Parcelize.
 */
package com.calmeno.clb.wechat.mall.act

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderDetailsVo(val propertyName: String, val propertyValue: String): Parcelable
