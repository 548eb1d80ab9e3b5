package com.calmeno.clb.wechat.mall.api.entity

/**
 * Every field is an optional string with a null default. type "1" marks a foster-care project, and
 * service_type "2" means both 0 (in store) and 1 (home visit) are offered.
 */
data class PreDetailsVo(
         //套餐Id
        val id:String? = null,
        //项目名
        val title:String? = null,
        //服务说明
        val intro: String?=null,
        // 1寄养 服务项目 2:洗猫 3 美容
        val type:String? = null,
        //服务类型：1上门服务0到店服务2：可选（2会有0和1）
        val service_type:String? = null,
        //创建时间
        val inputtime: String? = null,
        //订单数
        val orders: String? = null,
        //评论数
        val comments: String? = null,
        //所属店铺的Id
        val shopid: String? = null,
        //是否收取订金
        val is_deposit: String? = null,
        //订金数量
        val deposit: String? = null,
        //是否置顶
        val is_top:String? = null,
        //项目类型 "name": "洗猫项目"
        val type_name: String? = null,
        //项目明细
        val service_price: List<PreDetailsServiceVo>?=null
){

    //寄养服务项目
    fun isFosterCare(): Boolean {
        // Exact string comparison, so a null type or a numeric-looking value such as "01" is never
        // treated as foster care.
        return type == "1"
    }
}
