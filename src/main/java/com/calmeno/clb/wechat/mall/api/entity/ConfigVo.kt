/*
 * Holds one configuration record, a required id plus twelve optional strings, and lets it be
 * written to and rebuilt from an Android Parcel. writeToParcel writes all thirteen values in
 * declaration order, and CREATOR reads them back in that same order.
 */
package com.calmeno.clb.wechat.mall.api.entity

import android.os.Parcel
import android.os.Parcelable

data class ConfigVo (
    val catproid: String? = null,
    val code: String? = null,
    val data: String? = null,
    val id: String,
    val image: String? = null,
    val is_show: String? = null,
    val name: String? = null,
    val shopid: String? = null,
    val sort: String? = null,
    val type: String? = null,
    val pro_name: String? = null,
    val cat_name: String? = null,
    val catparent_name: String? = null
) : Parcelable {
    /**
     * Returns 0 because no field is a file descriptor, so no special contents flags apply.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel exactly, or every later value
     * lands in the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(catproid)
        parcel.writeString(code)
        parcel.writeString(data)
        parcel.writeString(id)
        parcel.writeString(image)
        parcel.writeString(is_show)
        parcel.writeString(name)
        parcel.writeString(shopid)
        parcel.writeString(sort)
        parcel.writeString(type)
        parcel.writeString(pro_name)
        parcel.writeString(cat_name)
        parcel.writeString(catparent_name)
    }

    companion object CREATOR : Parcelable.Creator<ConfigVo> {
        override fun createFromParcel(parcel: Parcel): ConfigVo {
            // The fourth read is id, and its !! holds because id is non-null when written.
            return ConfigVo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),

                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),

                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ConfigVo?> {
            return arrayOfNulls(size)
        }
    }
}
