/*
 * Wraps a province id and name with toggleable selection flags.
 */
package com.calmeno.clb.wechat.mall.shop.freight.dialog

data class WrapAreaVo(val id: String, val name: String, var selected: Boolean = false, var allSelected: Boolean = false)
