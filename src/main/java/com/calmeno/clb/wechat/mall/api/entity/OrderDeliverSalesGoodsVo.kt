/*
 * One sales goods line of a delivery, where quantity, thumbnail, prices and totals are all
 * optional strings defaulting to null.
 */
package com.calmeno.clb.wechat.mall.api.entity

data class OrderDeliverSalesGoodsVo(val goods_name:String?=null,val goods_num:String?=null,val thumb:String?=null,val price:String?=null,val spec_price:String?=null,val total:String?=null,val spec_name:String?=null,val spec_name_s:String?=null,val cz_price:String?=null,val total_cz_price:String?=null,val new_buy_price:String?=null){}
