package com.calmeno.clb.wechat.mall.api.entity

/**
 * description: 广告位置
 */
data class AdPositionVo(val ps_id:String,//位置id
                        val ps_name:String,//位置名称
                        val width:String,//宽度
                        val height:String//高度
                        )
