/*
 * One ordered goods line of a delivery, in which every field, prices and counts included, is
 * nullable text.
 */
package com.calmeno.clb.wechat.mall.api.entity

data class OrderDeliverGoodsVo(val spec_id:String?=null,val goods_id:String?=null,val goods_name:String?=null,val goods_num:String?=null,val goods_price:String?=null,val spec_name:String?=null,val spec_name_s:String?=null,val goods_pay_price:String?=null){}
