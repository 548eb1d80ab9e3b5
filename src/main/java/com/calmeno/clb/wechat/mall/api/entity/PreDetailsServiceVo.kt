package com.calmeno.clb.wechat.mall.api.entity

//预约详情服务
data class PreDetailsServiceVo(
    val id: String, //美容服务id
    val priceid: String,//服务价格明细id
    val project: String? =null,//项目
    val price: String? =null,//价格
    val min: String? =null,//服务时长（分钟）
    val explain: String? =null //说明：
)
