/*
 * Screen for an activity order's details, opened through launch with a list of OrderDetailsVo
 * passed as an intent extra. onCreate inflates the layout, makes the toolbar immersive with dark
 * status-bar text and wires its left button to finish before calling init.
 */
package com.calmeno.clb.wechat.mall.act

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.WMallToolbar

/**
 * 订单详情（活动）
 */
class ActivityOrderDetailsActivity : BaseActivity() {

    companion object {
        private const val KEY_DATA = "key_data"

        /**
         * Stores the list under KEY_DATA; putParcelableArrayListExtra only accepts lists of
         * Parcelable elements, so OrderDetailsVo must be Parcelable.
         */
        fun launch(context: Context, datas: ArrayList<OrderDetailsVo>) {
            val intent = Intent(context, ActivityOrderDetailsActivity::class.java)
            intent.putParcelableArrayListExtra(KEY_DATA, datas)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.wmall_act_activity_order_details)
        val toolbar = findViewById<WMallToolbar>(R.id.toolbar)
        // 初始化沉浸式
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true)
            .init()
        toolbar.left().onClick { finish() }

        init()
    }

    private fun init() {

    }
}
