/*
 * Handles a tap on the start-time field by awaiting a date from the shared date selector, then
 * showing it in the start-time view.
 */
package com.calmeno.clb.wechat.mall.act.special

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils

class StartTimeClick(private val activity: SpecialEditActivity):(TextView)->Unit {
    override fun invoke(p1: TextView) {
        // launchWhenCreated starts this block only once the activity is at least CREATED and
        // pauses it below that state.
        activity.lifecycleScope.launchWhenCreated {
            val date=WMallDialogUtils.dateSelector(activity,p1,"开始时间")
            val tvStarttime=activity.findViewById<TextView>(R.id.tv_starttime)
            tvStarttime.text=date
        }
    }
}
