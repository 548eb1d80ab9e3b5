/*
 * Carries one brand record as eight strings and makes it Parcelable so Android can pass it between
 * components. writeToParcel and CREATOR.createFromParcel form a pair: one writes the fields in
 * declaration order, the other reads them back by position into the constructor.
 */
package com.calmeno.clb.wechat.mall.api.entity

import android.os.Parcel
import android.os.Parcelable

data class BrandIndexVo(val brand_id:String?=null,
                        val brand_name:String?=null,
                        val id:String,
                        val image:String?=null,
                        val inputtime:String?=null,
                        val is_index:String?=null,
                        val shopid:String?=null,
                        val sort:String?=null) : Parcelable{

    /**
     * The write order here must match the constructor order used in createFromParcel, since a
     * Parcel stores no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brand_id)
        parcel.writeString(brand_name)
        parcel.writeString(id)
        parcel.writeString(image)
        parcel.writeString(inputtime)
        parcel.writeString(is_index)
        parcel.writeString(shopid)
        parcel.writeString(sort)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BrandIndexVo> {
        /**
         * Each readString call takes the next written value, so brand_id comes first and sort
         * last.
         */
        override fun createFromParcel(parcel: Parcel): BrandIndexVo {
            return BrandIndexVo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<BrandIndexVo?> {
            return arrayOfNulls(size)
        }
    }
}
