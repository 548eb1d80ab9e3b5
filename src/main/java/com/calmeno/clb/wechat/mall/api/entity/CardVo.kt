package com.calmeno.clb.wechat.mall.api.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 *    desc   : 商品
 */
@Parcelize
data class CardVo (
        // 卡id/优惠券id/商品id/......
        val id: String,
        val shopid: String ?= null,
        // 1优惠券2消费卡3会员卡4代金券5兑换券
        val type: String ?= null,
        val base_card_id: String ?= null,
        val issms: String ?= null,
        val inputtime: String ?= null,
        // 名称
        val name: String ?= null,
        val price: String ?= null,
        //选项1指定日期2领取后有效天数
        val valid_type: String ?= null,
        val card_type: String ?= null,
        val discount: String ?= null,

        val note: String ?= null,
        val gift: String ?= null,
        //图片
        val thumb: String ?= null
) : Parcelable
