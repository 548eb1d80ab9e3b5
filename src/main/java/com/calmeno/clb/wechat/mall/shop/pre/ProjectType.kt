/*
 * Pairs each project kind's display name with its string request value.
 */
package com.calmeno.clb.wechat.mall.shop.pre

enum class ProjectType(val typeName: String, val reqValue: String) {
    SERVICE("服务", "0"),FOSTER_CARE("寄养", "1")
}
