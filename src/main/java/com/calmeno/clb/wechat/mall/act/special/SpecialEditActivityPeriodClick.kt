/*
 * Handles a tap on SpecialEditActivity's period TextView by opening SearchActActivity in Period
 * mode and waiting for its result in the activity's lifecycleScope. Only a RESULT_OK result whose
 * extras hold both "start" and "end" strings updates the view model's actStartDate and actEndDate
 * and rewrites the tapped view's text through R.string.activity_over.
 */
package com.calmeno.clb.wechat.mall.act.special

import android.app.Activity
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.base.utils.startForResult

internal class SpecialEditActivityPeriodClick(
    private val activity: SpecialEditActivity
) : (TextView) -> Unit {
    override fun invoke(v: TextView) {
        activity.lifecycleScope.launchWhenCreated {
            val startForResult = activity.startForResult(
                SearchActActivity.intentForResult(activity, ActSearchMode.Period)
            )
            if (startForResult.resultCode == Activity.RESULT_OK) {
                startForResult.data?.extras?.run {
                    val start = getString("start")
                    val end = getString("end")
                    // A cancelled result, or one missing either key, leaves the dates and text
                    // untouched.
                    if (start != null && end != null) {
                        activity.viewModel.actStartDate = start
                        activity.viewModel.actEndDate = end
                        v.text = activity.getString(R.string.activity_over, start, end)
                    }
                }
            }
        }
    }
}
