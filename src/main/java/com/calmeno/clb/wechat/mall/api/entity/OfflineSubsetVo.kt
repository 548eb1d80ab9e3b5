/*
 * Pairs a required id with an optional name that defaults to null.
 */
package com.calmeno.clb.wechat.mall.api.entity

data class OfflineSubsetVo(val id: String, val name: String?=null)
