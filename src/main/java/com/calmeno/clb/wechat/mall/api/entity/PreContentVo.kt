/*
 * Parcelable service price entry with mutable fields and a checked flag, convertible to an edit
 * map.
 */
package com.calmeno.clb.wechat.mall.api.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PreContentVo(val id: String,
                  val detailsid: String?=null,
                  var name: String?=null,
                  var service_duration: String?=null,
                  var sell_price: String?=null,
                  var explain: String?=null,
                  var checked: Boolean=false
): Parcelable {

    fun toEditMap():Map<String, String?>{
        val maps=linkedMapOf<String, String?>()
        // Keys are swapped: detailsid goes under id and id under priceid, so id=7, detailsid=3
        // gives id=3, priceid=7.
        maps["id"]=detailsid
        maps["priceid"]=id
        maps["project"]=name
        maps["price"]=sell_price
        maps["min"]=service_duration
        maps["explain"]=explain
        return maps
    }

    override fun toString(): String {
        // Quotes only id and detailsid, so a null detailsid prints as 'null'.
        return "PreContentVo(id='$id', detailsid='$detailsid', name=$name, service_duration=$service_duration, sell_price=$sell_price, explain=$explain, checked=$checked)"
    }
}
