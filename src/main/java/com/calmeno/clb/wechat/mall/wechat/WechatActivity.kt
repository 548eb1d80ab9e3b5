/*
 * Hosts four tabs in a MagicIndicator tab strip bound to a ViewPager2 that cannot be swiped. Each
 * page's fragment is picked when it is created, using a permission check. Clicking a tab title
 * moves the pager and calls changeTitle, which sets the toolbar title and toggles the right
 * button. That right button launches a coroutine that calls IWechatService.createMenu, passes the
 * result to showApiResult and keeps the loading indicator up for at least 500 ms. init looks up
 * views, so it must run after setContentView.
 */
package com.calmeno.clb.wechat.mall.wechat

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.manage.NewPermission
import com.calmeno.clb.wechat.mall.LinePagerIndicator0
import com.calmeno.clb.wechat.mall.ViewPager2Helper
import com.calmeno.clb.wechat.mall.api.IWechatService
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.NoAccessPermissionFragment
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.calmeno.clb.wechat.mall.base.showApiResult
import kotlinx.coroutines.delay
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class WechatActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_wechat)
        // The toolbar is registered as ImmersionBar's title bar with a dark status-bar font. Its
        // left button closes the activity.
        findViewById<WMallToolbar>(R.id.toolbar).let {
            ImmersionBar.with(this)
                .titleBar(it)
                .statusBarDarkFont(true)
                .init()
            it.left().onClick(object : View.OnClickListener {
                override fun onClick(v: View) {
                    finish()
                }

            })
        }
        // Hidden until the menu tab is chosen; see changeTitle.
        findViewById<WMallToolbar>(R.id.toolbar).right().view().visibility = View.GONE
        init()
    }

    private fun init() {
        // The order of this list fixes the index shared by the tab titles, createFragment and
        // changeTitle.
        val mTabList = listOf("基本设置", "菜单设置", "卡包管理", "推送记录")
        //Magic Indicator
        val commonNavigator = CommonNavigator(this).apply {
            // Adjust mode spreads the tabs across the full width instead of scrolling.
            isAdjustMode = true // 自适应
            scrollPivotX = 0.65f // 滚动枢轴
        }
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = mTabList.size
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return SimplePagerTitleView(context).apply {
                    text = mTabList[index]
                    paint.isFakeBoldText = false
                    setPadding(
                        UIUtil.dip2px(context, 7.5),
                        UIUtil.dip2px(context, 8.0),
                        UIUtil.dip2px(context, 7.5),
                        UIUtil.dip2px(context, 19.0)
                    )
                    textSize = 15f
                    normalColor = Color.parseColor("#ff8c8c8c")
                    selectedColor = Color.parseColor("#272727")

                    // Only tab clicks call changeTitle in this class, so the right button stays
                    // hidden until a click selects index 1.
                    setOnClickListener {
                        this@WechatActivity.findViewById<ViewPager2>(R.id.viewPager).apply {
                            currentItem = index
                            changeTitle(mTabList[index], index)
                        }
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator0(context)
                    .apply {
                        // MODE_EXACTLY sizes the line to the fixed 48dp lineWidth rather than to
                        // the title text width.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        yOffset = UIUtil.dip2px(context, 12.0)
                        lineHeight = UIUtil.dip2px(context, 3.0)
                        lineWidth = UIUtil.dip2px(context, 48.0)
                        roundRadius = UIUtil.dip2px(context, 2.0)
                    }
            }
        }
        findViewById<MagicIndicator>(R.id.magicIndicator).navigator = commonNavigator
        findViewById<ViewPager2>(R.id.viewPager).apply {
            // The limit equals the tab count, so all pages are created up front and keep their
            // state when switching.
            offscreenPageLimit = mTabList.size//预加载数量
            isUserInputEnabled = false//禁用滑动
            // Page fragments are managed by this activity's fragment manager and lifecycle.
            adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount() = mTabList.size
                // Each tab checks its permission when its fragment is created and shows
                // NoAccessPermissionFragment if denied. Indexes past 3 fall back to the card tab.
                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        0 -> if (NewPermission.checkAccess2(this@WechatActivity, "170")) WechatBase() else NoAccessPermissionFragment()
                        1 -> if (NewPermission.checkAccess2(this@WechatActivity, "171")) WechatMenu() else NoAccessPermissionFragment()
                        2 -> if (NewPermission.checkAccess2(this@WechatActivity, "172")) WechatCard() else NoAccessPermissionFragment()
                        3 -> if (NewPermission.checkAccess2(this@WechatActivity, "173")) WechatPush() else NoAccessPermissionFragment()
                        else -> if (NewPermission.checkAccess2(this@WechatActivity, "172")) WechatCard() else NoAccessPermissionFragment()
                    }
                }
            }
        }
        // Runs after the navigator and the pager adapter are both set, binding the tab strip to
        // the pager.
        ViewPager2Helper.bind(findViewById<MagicIndicator>(R.id.magicIndicator), findViewById<ViewPager2>(R.id.viewPager))
        findViewById<WMallToolbar>(R.id.toolbar).right().onClick(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The coroutine lives in lifecycleScope, so it is cancelled if the activity is
                // destroyed while createMenu is pending.
                lifecycleScope.launchWhenCreated {
                    val start = System.currentTimeMillis()
                    showLoading()
                    // Any exception from createMenu is swallowed and turned into null, which is
                    // still passed to showApiResult.
                    val vo = try {
                        IWechatService.createMenu()
                    } catch (e: Exception) {
                        null
                    }
                    showApiResult(vo)
                    val end = System.currentTimeMillis()
                    val duration = end - start
                    val delayDur = 500L
                    // The loading indicator stays up for at least 500 ms. If the call took 200 ms,
                    // the code waits 300 ms more before closing it. If it took 700 ms, it closes
                    // at once.
                    if (duration > delayDur) {
                        closeLoading()
                    } else {
                        delay(delayDur - duration)
                        closeLoading()
                    }
                }
            }
        })
    }

    /** Index 1 is the menu tab, the only one that shows the toolbar's createMenu button. */
    internal fun changeTitle(title: String, index: Int) {
        // Both the title and the button look up the same toolbar each time they are called.
        findViewById<WMallToolbar>(R.id.toolbar).title().text(title)
        findViewById<WMallToolbar>(R.id.toolbar).right().show(index == 1)
    }
}
