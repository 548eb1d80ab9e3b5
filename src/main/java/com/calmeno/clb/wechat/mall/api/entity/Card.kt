/*
 * Nullable-string data holders for a shop's card records. The generic Details wrapper carries the
 * common card fields plus a template in model; MemberCardDetails sets that template to
 * MemberTemplateVo and TimesCardDetails sets it to TimesCardTemplateVo. A member template nests
 * its gift bundle in ModelGift, whose three lists hold Parcelable card, count-card and coupon
 * items, and its category selections in ProCategory (with Child entries) and SerCagegory lists.
 * Every property defaults to null, so each class can be built with no arguments and any field may
 * be absent. Numbers, flags and dates are all held as strings that callers must parse.
 */
package com.calmeno.clb.wechat.mall.api.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Card declares no members of its own and serves only to group the nested types under one name.
 */
interface Card {

    /**
     * Open so subclasses can fix T. All setters are private, so Kotlin code outside Details can
     * read but not assign these fields, and none of the shown code assigns them, so a plainly
     * constructed instance stays all null.
     */
    open class Details<T> {
        var base_card_id: String? = null
            private set
        var gift: String? = null
            private set
        var id: String? = null
            private set
        var inputtime: String? = null
            private set
        var issms: String? = null
            private set
        /**
         * Holds the template the card belongs to, typed by the subclass; null until filled.
         */
        var model: T? = null
            private set
        var shopid: String? = null
            private set
        var type: String? = null
            private set
        var valid_type: String? = null
            private set
    }

    /**
     * A concrete subclass records MemberTemplateVo in its generic superclass signature, so the
     * type argument can still be read at runtime despite erasure.
     */
    class MemberCardDetails : Details<MemberTemplateVo>()

    class TimesCardDetails : Details<TimesCardTemplateVo>()

    /**
     * Carries only id and name, with no validity, price or gift fields.
     */
    data class TemplateVo(val id: String? = null, val name: String? = null)

    data class MemberTemplateVo(val id: String? = null,
                                val shopid: String? = null,
                                val status: String? = null,
                                val inputtime: String? = null,
                                val name: String? = null,
                                /*实付*/
                                val price: String? = null,
                                val valid_type: String? = null,
                                val days: String? = null,
                                val begin: String? = null,
                                val end: String? = null,
                                /*统一还是部分使用*/
                                val use_type: String? = null,
                                /*product services*/
                                val product_type: String? = null,
                                val service_type: String? = null,

                                val foster_ratio: String? = null,
                                val discount_limit: String? = null,
                                val discount: String? = null,
                                val gift_price: String? = null,
                                val recharge_type: String? = null,
                                val is_integral: String? = null,
                                val note: String? = null,
                                val product_ratio: String? = null,
                                val service_ratio: String? = null,
                                val gift: String? = null,
                                val model_gift: ModelGift? = null,
                                val pro_category: List<ProCategory>? = null,
                                val ser_cagegory: List<SerCagegory>? = null,
                                val foster_area: String? = null,
                                val thumb: String? = null)

    /**
     * Shares the validity fields valid_type, days, begin and end with MemberTemplateVo, but has
     * pid, pid_type and count strings (numbers, gift_numbers) in place of ratios and category
     * lists.
     */
    data class TimesCardTemplateVo(val id: String? = null,
                                   val name: String? = null,
                                   val pid: String? = null,
                                   val pid_type: String? = null,
                                   val price: String? = null,
                                   val numbers: String? = null,
                                   val gift_numbers: String? = null,
                                   val note: String? = null,
                                   val shopid: String? = null,
                                   val inputtime: String? = null,
                                   val status: String? = null,
                                   val valid_type: String? = null,
                                   val days: String? = null,
                                   val begin: String? = null,
                                   val end: String? = null,
                                   val thumb: String? = null,
                                   val pro_name: String? = null,
                                   val gift: String? = null)

    /**
     * Any of the three lists may be null as well as empty, so both cases need handling before
     * iterating.
     */
    data class ModelGift(val model_card: List<ModelCardVo>? = null,
                         val model_cicard: List<ModelCiCardVo>? = null,
                         val model_coupon: List<ModelCouponVo>? = null)

    /**
     * Forms a one-level tree: the parent has no selection flag, while each Child in child carries
     * its own is_selected and ratio.
     */
    data class ProCategory(val id: String? = null,
                           val name: String? = null,
                           val pid: String? = null,
                           val child: List<Child>? = null)

    /**
     * A flat list entry with the selection flag and ratio held directly, unlike ProCategory.
     */
    data class SerCagegory(val id: String? = null,
                           val name: String? = null,
                           val is_selected: String? = null,
                           val ratio: String? = null)

    @Parcelize
    data class ModelCardVo(val id: String? = null,
                           val name: String? = null,
                           val use_type: String? = null,
                           val begin: String? = null,
                           val end: String? = null,
                           val days: String? = null,
                           val valid_type: String? = null,
                           val note: String? = null,
                           //售价
                           val price: String? = null,
                           //原价
                           val gift_price: String? = null,
                           val gift_num: String? = null) : Parcelable

    @Parcelize
    data class ModelCiCardVo(val id: String? = null,
                             val name: String? = null,
                             val pid: String? = null,
                             val pid_type: String? = null,
                             //售价
                             val price: String? = null,
                             val numbers: String? = null,
                             val gift_numbers: String? = null,
                             val begin: String? = null,
                             val end: String? = null,
                             val note: String? = null,
                             val days: String? = null,
                             val valid_type: String? = null,
                             val thumb: String? = null,
                             val gift_num: String? = null) : Parcelable

    /**
     * product_ids and services_ids are single strings, not lists, so any set of ids is packed into
     * one value that callers must split.
     */
    @Parcelize
    data class ModelCouponVo(val id: String? = null,
                             val name: String? = null,
                             val use_type: String? = null,
                             val way: String? = null,
                             val limit: String? = null,
                             val product_ids: String? = null,
                             val services_ids: String? = null,
                             val condition: String? = null,
                             val discount: String? = null,
                             val date_type: String? = null,
                             val days: String? = null,
                             val is_overlap: String? = null,
                             val begin: String? = null,
                             val end: String? = null) : Parcelable

    /**
     * Same shape as SerCagegory plus pid, and used only as a ProCategory child.
     */
    data class Child(val id: String? = null,
                     val name: String? = null,
                     val pid: String? = null,
                     val is_selected: String? = null,
                     val ratio: String? = null)
}
