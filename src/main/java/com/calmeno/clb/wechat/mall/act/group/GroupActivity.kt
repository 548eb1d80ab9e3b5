/*
 * A screen with a four-tab indicator above a ViewPager2 whose pages are GroupFragment instances
 * for the statuses all, not started, ongoing and over. onCreate sets the layout, makes the toolbar
 * the immersive title bar, and wires its left button to finish. It then builds the tabs and the
 * pager, and after that the add button. The single title list sets both the indicator count and
 * the pager item count, so the two always stay the same length. The add button opens EditActivity,
 * waits for its result, and on RESULT_OK asks ActManager to fetch the group data again.
 */
package com.calmeno.clb.wechat.mall.act.group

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
 *  团购
 */
class GroupActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_act_group)
        val toolbar = findViewById<WMallToolbar>(R.id.toolbar)
        // titleBar pads the toolbar so it sits below the status bar, and statusBarDarkFont draws
        // dark status icons for a light background.
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .statusBarDarkFont(true)
                .init()
        toolbar
                .left()
                .onClick { finish() }
        init()
        initAdd()
    }

    private fun initAdd() {
        findViewById<TextView>(R.id.tvAdd).setOnClickListener {
            // The coroutine runs only while the lifecycle is at least CREATED, and it suspends at
            // startForResult until EditActivity returns.
            lifecycleScope.launchWhenCreated {
                val intent = EditActivity.intentFor(this@GroupActivity)
                val activityResult = startForResult(this@GroupActivity, intent)
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // The empty callback means nothing here waits on the fetch result. The
                    // activity only triggers the fetch.
                    ActManager.actGroupDataFetch {  }
                }
            }
        }
    }

    private fun init() {
        // The index order must match createFragment: 0 all, 1 not started, 2 ongoing, 3 over. For
        // example, the title at index 2 opens ONGOING.
        val list = listOf("所有活动", "未开始","进行中","已结束")
        findViewById<MagicIndicator>(R.id.magicIndicator).navigator = CommonNavigator(this).apply {
            // Adjust mode spreads the four titles evenly across the width, so the strip does not
            // scroll.
            isAdjustMode = true
            scrollPivotX = 0.65F
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = list.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                        SimplePagerTitleView(context).apply {
                            text = list[index]
                            paint.isFakeBoldText = false
                            setPadding(UIUtil.dip2px(context, 7.5), UIUtil.dip2px(context, 8.0),
                                    UIUtil.dip2px(context, 7.5), UIUtil.dip2px(context, 19.0))
                            textSize = 15.0F
                            normalColor = Color.parseColor("#ff8c8c8c")
                            selectedColor = Color.parseColor("#272727")
                            // Tapping a title is the only way to change pages, because swiping is
                            // turned off below.
                            setOnClickListener {
                                this@GroupActivity.findViewById<ViewPager2>(R.id.viewPager).currentItem = index
                            }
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
        findViewById<ViewPager2>(R.id.viewPager).run {
            // A limit equal to the page count keeps all four fragments alive once created, so
            // switching tabs does not rebuild them.
            offscreenPageLimit = list.size
            // Swiping is turned off, so pages change only by tapping a tab.
            isUserInputEnabled = false
            adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount(): Int = list.size
                // The else branch covers position 0 and any other index and returns ALL.
                override fun createFragment(position: Int): Fragment = when (position) {
                    1-> GroupFragment.instanceFor(GroupFragment.Status.NOT_STARTED)
                    2-> GroupFragment.instanceFor(GroupFragment.Status.ONGOING)
                    3-> GroupFragment.instanceFor(GroupFragment.Status.OVER)
                    else -> GroupFragment.instanceFor(GroupFragment.Status.ALL)
                }
            }
            ViewPager2Helper.bind(this@GroupActivity.findViewById(R.id.magicIndicator), this)
        }
    }
}
