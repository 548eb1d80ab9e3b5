/*
 * Collects an activity period as a start and an end date and returns them to the caller. Each date
 * label starts a coroutine that waits on a date picker and writes the picker's answer into the
 * label. The labels are the only place the dates are kept: confirm() reads them back, checks that
 * both are set and in order, and then finishes with them as extras.
 */
package com.calmeno.clb.wechat.mall.act.special

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils

/**
 * Picks what an activity screen searches for. In [ActSearchMode.Period] it is the activity period:
 * a start and an end date, answered as the extras "start" and "end" with RESULT_OK.
 */
class SearchActActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_act_search)
        val toolbar = findViewById<WMallToolbar>(R.id.toolbar)
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true)
            .init()
        toolbar.left().onClick { finish() }
        toolbar.title().text("活动时间")
        // The picker suspends inside a lifecycle-bound coroutine, and its answer replaces the
        // label text that confirm() reads later.
        findViewById<TextView>(R.id.dateBegin).clickWithTrigger { tv ->
            lifecycleScope.launchWhenCreated {
                tv.text = WMallDialogUtils.dateSelector(this@SearchActActivity, tv, "开始时间")
            }
        }
        findViewById<TextView>(R.id.dateEnd).clickWithTrigger { tv ->
            lifecycleScope.launchWhenCreated {
                tv.text = WMallDialogUtils.dateSelector(this@SearchActActivity, tv, "结束时间")
            }
        }
        findViewById<TextView>(R.id.tvOk).clickWithTrigger { confirm() }
    }

    private fun confirm() {
        val start = findViewById<TextView>(R.id.dateBegin).text?.toString() ?: ""
        val end = findViewById<TextView>(R.id.dateEnd).text?.toString() ?: ""
        // A missing date stops the confirmation with a message and leaves the screen open.
        if (start.isEmpty() || end.isEmpty()) {
            DialogUtil.showFail("请选择开始和结束时间")
            return
        }
        // This is a plain string comparison. It matches date order only while both labels use the
        // same fixed, zero-padded layout, such as year-month-day. Equal start and end dates pass.
        if (start > end) {
            DialogUtil.showFail("开始时间不能晚于结束时间")
            return
        }
        // The caller reads the answer from the extras "start" and "end".
        setResult(Activity.RESULT_OK, Intent().putExtra("start", start).putExtra("end", end))
        finish()
    }

    companion object {
        private const val KEY_MODE = "mode"

        /**
         * The mode is sent by ordinal.
         */
        fun intentForResult(context: Context, mode: ActSearchMode): Intent =
            Intent(context, SearchActActivity::class.java).putExtra(KEY_MODE, mode.ordinal)
    }
}
