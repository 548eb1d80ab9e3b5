/*
 * Combines a delivery's order goods and sales goods lists with the sales freight, sales price and
 * payment fields.
 */
package com.calmeno.clb.wechat.mall.api.entity

data class OrderDeliverVo(val order_goods:List<OrderDeliverGoodsVo>?=null,val sales_goods:List<OrderDeliverSalesGoodsVo>?=null,val sales_freight:String?=null,val sales_price:String?=null,val pay_status:String?=null,val pay_order_sn:String?=null){}
