package com.calmeno.clb.wechat.mall.dist

import com.calmeno.clb.wechat.mall.api.room.AppDatabase

fun isHasArea(): Boolean {
    // An area counts as missing only when a stored record has an empty province, city or area.
    val tb = AppDatabase.getInstance().shopDao().getBaseInfo()
    if (tb != null) {
        if (tb.province!!.isNotEmpty()) {
            if (tb.city!!.isNotEmpty()) {
                if (tb.area!!.isNotEmpty()) {
                    return true
                }
            }
        }
        return false
    }
    // With no stored record the check passes.
    return true
}
