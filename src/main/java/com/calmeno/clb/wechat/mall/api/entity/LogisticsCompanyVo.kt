/*
 * Lets a three-string record cross Android parcels: writeToParcel writes id, name, code in order,
 * and the nested Creator rebuilds it reading the same order.
 */
package com.calmeno.clb.wechat.mall.api.entity

import android.os.Parcel
import android.os.Parcelable

/***
 * 物流公司
 ***/
data class LogisticsCompanyVo(
        val id:String,
        val name: String? = null,
        val code: String? = null
) :Parcelable{


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(code)
    }

    class Creator : Parcelable.Creator<LogisticsCompanyVo> {
        override fun createFromParcel(parcel: Parcel): LogisticsCompanyVo {
            // Reading order must match writing; !! makes a null id throw.
            return LogisticsCompanyVo(parcel.readString()!!, parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<LogisticsCompanyVo?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        /**
         * Exposes CREATOR as a static field, as Parcelable requires.
         */
        @JvmField
        val CREATOR = Creator()
    }

}
