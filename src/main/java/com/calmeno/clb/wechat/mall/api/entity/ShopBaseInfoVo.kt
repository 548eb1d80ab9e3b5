/*
 * Holds one shop's basic settings as an immutable record in which only id is required and every
 * other property defaults to null. Its single method copies those settings into an ordered map
 * keyed by the property names.
 */
package com.calmeno.clb.wechat.mall.api.entity

/**
 * Every property is a String, including the flag-like is_ values and the amounts, and the class
 * itself never parses or validates them, so whatever text the caller supplies is carried through
 * unchanged.
 */
data class ShopBaseInfoVo(val id:String,
                          val shopname:String? =null,
                          val domain:String?=null,
                          val work_start:String? =null,
                          val work_end:String? =null,
                          val telephone:String?=null,
                          val is_ratio:String? =null,
                          val cardpay:String? =null,
                          val shipping_home:String? =null,
                          val exp_amount:String? =null,
                          val mini_amount:String? =null,
                          val ispay:String? =null,
                          val islinedownpay:String? =null,
                          val shipping_far:String? =null,
                          val prefix:String?=null,
                          val wechat:String?=null,
                          val qrcode:String?=null,
                          val province:String? =null,
                          val city:String? =null,
                          val area:String? =null,
                          val is_upper:String? =null,
                          val competence:String? =null,
                          val competence_s:String? =null,
                          val xcx_competence:String? =null,
                          val is_sales:String? =null,
                          val is_far:String? =null,
                          val is_home:String? =null,
                          val is_stock:String? =null,
                          val is_service:String? =null,
                          val is_self:String? =null,
                          val is_reminder:String? =null,
                          val is_service_address:String? =null,
                          val is_service_with:String? =null,
                          val is_service_automatic:String? =null,
                          val service_max:String? =null) {
    // Builds a fresh map on each call by assigning the properties one at a time under keys that
    // spell their names exactly, so renaming a key here changes what any consumer of the map sees.
    fun toEditMap(): Map<String,String?> {
        // LinkedHashMap keeps insertion order, so iterating the result yields the keys from id
        // down to service_max in the order assigned below.
        val map=LinkedHashMap<String,String?>()
        // Null properties are still stored as entries with a null value rather than left out, so a
        // shop built with only an id yields 33 keys, 32 of them null.
        map["id"] = id
        map["shopname"] = shopname
        map["domain"] = domain
        map["work_start"] = work_start
        map["work_end"] = work_end
        map["telephone"] = telephone
        map["is_ratio"] = is_ratio
        map["cardpay"] = cardpay
        map["shipping_home"] = shipping_home
        map["exp_amount"] = exp_amount
        map["mini_amount"] = mini_amount
        map["ispay"] = ispay
        map["islinedownpay"] = islinedownpay
        map["shipping_far"] = shipping_far
        map["prefix"] = prefix
        map["wechat"] = wechat
        map["qrcode"] = qrcode
        map["province"] = province
        map["city"] = city
        map["area"] = area
        map["is_upper"] = is_upper
        map["competence"] = competence
        map["competence_s"] = competence_s
        map["xcx_competence"] = xcx_competence
        map["is_sales"] = is_sales
        // is_far and is_home are not assigned anywhere in this method, so the map never contains
        // those two keys, even when they are set.
        map["is_stock"] = is_stock
        map["is_service"] = is_service
        map["is_self"] = is_self
        map["is_reminder"] = is_reminder
        map["is_service_address"] = is_service_address
        map["is_service_with"] = is_service_with
        map["is_service_automatic"] = is_service_automatic
        map["service_max"] = service_max
        return map
    }
}
