/*
 * Holds an area's id and name, both required non-null strings.
 */
package com.calmeno.clb.wechat.mall.api.entity

data class AreaVo(val id:String,val name:String)
