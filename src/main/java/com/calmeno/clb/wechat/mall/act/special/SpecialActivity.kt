/*
 * Lists special activities in four tabs, each holding a SpecialFragment for one status, with a tab
 * strip bound to the pager. The toolbar's right button opens the configuration screen for
 * ActType.Special. The add button opens SpecialEditActivity in add mode and waits for its result.
 * Only a RESULT_OK answer makes ActManager fetch the special-activity data again.
 */
package com.calmeno.clb.wechat.mall.act.special

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.LinePagerIndicator0
import com.calmeno.clb.wechat.mall.ViewPager2Helper
import com.calmeno.clb.wechat.mall.act.ActOpMode
import com.calmeno.clb.wechat.mall.act.ActType
import com.calmeno.clb.wechat.mall.act.ConfigurationActivity
import com.calmeno.clb.wechat.mall.act.repo.ActManager
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.calmeno.clb.wechat.mall.base.utils.startForResult
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 满减满送 (phone): the special activities in four status tabs, an add button and the
 * configuration of the activity entry.
 */
class SpecialActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_act_special)
        val toolbar = findViewById<WMallToolbar>(R.id.toolbar)
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true)
            .init()
        toolbar.left().onClick { finish() }
        toolbar.right().onClick {
            startActivity(ConfigurationActivity.intentForResult(this, ActType.Special))
        }
        init()
        findViewById<TextView>(R.id.tvAdd).setOnClickListener {
            // startForResult suspends this lifecycle-bound coroutine until the edit screen
            // returns.
            lifecycleScope.launchWhenCreated {
                val result = startForResult(SpecialEditActivity.intentFor(this@SpecialActivity, ActOpMode.Add, null))
                if (result.resultCode == Activity.RESULT_OK) {
                    // The data is fetched again only after a successful save; a cancelled edit
                    // changes nothing. The callback is left empty.
                    ActManager.actSpecialDataFetch { }
                }
            }
        }
    }

    private fun init() {
        // Title order must match the positions in createFragment: index 0 is all, 1 not started, 2
        // ongoing, 3 over.
        val list = listOf("所有活动", "未开始", "进行中", "已结束")
        val viewPager = findViewById<ViewPager2>(R.id.viewPager)
        val magicIndicator = findViewById<MagicIndicator>(R.id.magicIndicator)
        magicIndicator.navigator = CommonNavigator(this).apply {
            // In adjust mode the titles share the strip's width instead of scrolling.
            isAdjustMode = true
            scrollPivotX = 0.65F
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = list.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                    SimplePagerTitleView(context).apply {
                        text = list[index]
                        paint.isFakeBoldText = false
                        setPadding(
                            UIUtil.dip2px(context, 7.5), UIUtil.dip2px(context, 8.0),
                            UIUtil.dip2px(context, 7.5), UIUtil.dip2px(context, 19.0)
                        )
                        textSize = 15.0F
                        normalColor = Color.parseColor("#ff8c8c8c")
                        selectedColor = Color.parseColor("#272727")
                        // A title tap is the way to change page, since swiping is turned off
                        // below.
                        setOnClickListener { viewPager.currentItem = index }
                    }

                override fun getIndicator(context: Context): IPagerIndicator =
                    LinePagerIndicator0(context).apply {
                        mode = 2
                        yOffset = UIUtil.dip2px(context, 12.0).toFloat()
                        lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                        lineWidth = UIUtil.dip2px(context, 48.0).toFloat()
                        roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                    }
            }
        }
        // With the limit equal to the tab count (4), every page stays created, so each status list
        // keeps its state when the user switches tabs.
        viewPager.offscreenPageLimit = list.size
        // Swiping is turned off so the pager moves only when a title is tapped.
        viewPager.isUserInputEnabled = false
        viewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int = list.size

            // Position 0, like any other position not listed, gets the list of all activities.
            override fun createFragment(position: Int): Fragment = when (position) {
                1 -> SpecialFragment.instanceFor(SpecialFragment.Status.NOT_STARTED)
                2 -> SpecialFragment.instanceFor(SpecialFragment.Status.ONGOING)
                3 -> SpecialFragment.instanceFor(SpecialFragment.Status.OVER)
                else -> SpecialFragment.instanceFor(SpecialFragment.Status.ALL)
            }
        }
        // The binding keeps the indicator and the current page in step.
        ViewPager2Helper.bind(magicIndicator, viewPager)
    }
}
