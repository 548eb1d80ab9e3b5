/*
 * Turns a TextView click into a call to editContent on the given activity with the captured
 * PreContentVo, ignoring the clicked view.
 */
package com.calmeno.clb.wechat.mall.shop.pre

import android.widget.TextView
import com.calmeno.clb.wechat.mall.api.entity.PreContentVo

class PreAddActivityEditContentClick(private val vo: PreContentVo, private val activity: PreAddActivity) :
    Function1<TextView, Unit> {
    override fun invoke(tv: TextView) {
        activity.editContent(vo)
    }
}
