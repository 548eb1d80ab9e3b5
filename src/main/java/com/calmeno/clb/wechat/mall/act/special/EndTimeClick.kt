/*
 * Handles a tap on the end-time field by awaiting a date from the shared date selector, then
 * showing it in the end-time view.
 */
package com.calmeno.clb.wechat.mall.act.special

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils

class EndTimeClick(private val activity: SpecialEditActivity):(TextView)->Unit {
    override fun invoke(p1: TextView) {
        activity.lifecycleScope.launchWhenCreated {
            val date=WMallDialogUtils.dateSelector(activity,p1,"结束时间")
            // The target view is found by id here rather than reusing the tapped p1.
            val tvEndtime=activity.findViewById<TextView>(R.id.tv_endtime)
            tvEndtime.text=date
        }
    }
}
