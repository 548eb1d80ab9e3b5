package com.calmeno.clb.wechat.mall.api.entity

//活动详情
data class ActGroupDetailsVo (
    val order_id: String? = null,//订单id
    val goods_name: String? = null,//商品名称
    val spec_name:String?= null,//规格
    val spec_name_s:String?= null,//规格名称
    val group_all:String?= null,//还需拼团人数
    val group_status:String?=null,//拼团状态
    val group_sn: String?=null,//拼团编号
    val group_id:String?=null,//拼团ID
    val name:String?=null,//活动名称
    val count:String?=null,//拼团成功所需人数
    val allprice:String?=null,//拼团价格
    val list: List<ActGroupActorVo>? = null,//拼团成员列表
)
