/*
 * Holds a category and its optional OfflineSubsetVo list; only id is required.
 */
package com.calmeno.clb.wechat.mall.api.entity

/**
 * The val fixes the subset reference, but the list's entries can still be added or removed.
 */
data class OfflineCategoryVo(
    val id:String,
    val name:String?=null,
    val subset:MutableList<OfflineSubsetVo>?=null
)
