package com.calmeno.clb.wechat.mall.api.entity

/**
 * 市model
 *
 * @property pid 上级id
 */
data class ProvinceVo (val id:String,val pid:String? = null,val name:String? = null)
