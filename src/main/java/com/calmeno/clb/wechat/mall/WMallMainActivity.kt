/*
 * Entry screen that lists the mall sections. onCreate sets up the toolbar and its back button, and
 * init then adds one padded TextView for each entry of a map from title to Activity class. Tapping
 * a row starts that row's Activity.
 */
package com.calmeno.clb.wechat.mall

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.utils.UiUtils
import com.calmeno.clb.wechat.mall.act.group.GroupActivity
import com.calmeno.clb.wechat.mall.act.special.SpecialActivity
import com.calmeno.clb.wechat.mall.act.spike.SpikeActivity
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.calmeno.clb.wechat.mall.dist.DistActivity
import com.calmeno.clb.wechat.mall.goods.ManagerActivity
import com.calmeno.clb.wechat.mall.order.OrderActivity
import com.calmeno.clb.wechat.mall.shop.ShopActivity
import com.calmeno.clb.wechat.mall.wechat.WechatActivity

class WMallMainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_main_activity)
        // ImmersionBar treats the toolbar as the title bar, so the toolbar sits below the status
        // bar, and it switches the status-bar icons to dark.
        ImmersionBar.with(this)
            .titleBar(findViewById<WMallToolbar>(R.id.toolbar))
            .statusBarDarkFont(true).init()
        findViewById<WMallToolbar>(R.id.toolbar).left().onClick { finish() }
        init()
    }

    private fun init() {
        val ctx = this
        val paddingSize = UiUtils.dip2px(ctx, 15f)
        val layoutContainer = findViewById<LinearLayout>(R.id.layoutContainer)

        // linkedMapOf keeps insertion order, so the eight rows appear top to bottom in exactly
        // this order.
        val data = linkedMapOf(
            "商品管理" to ManagerActivity::class.java,
            "在线订单" to OrderActivity::class.java,
            "商城配置" to ShopActivity::class.java,
            "联营分销" to DistActivity::class.java,
            "满减满送" to SpecialActivity::class.java,
            "拼单团购" to GroupActivity::class.java,
            "限时秒杀" to SpikeActivity::class.java,
            "公众号" to WechatActivity::class.java
        )
        data.entries.forEach { (title, clazz) ->
            val tv = TextView(ctx)
            tv.setPadding(paddingSize, paddingSize, paddingSize, paddingSize)
            tv.text = title
            // Inside the click lambda, this refers to the activity, and clazz is captured per row,
            // so each row opens its own screen.
            tv.setOnClickListener {
                startActivity(Intent(this, clazz))
            }
            layoutContainer.addView(tv)
        }
    }
}
