/*
 * Hosts a tabbed screen: a magicIndicator tab strip over a ViewPager2 whose pages are fragments
 * chosen by NewPermission checks, with NoAccessPermissionFragment in place of any page whose check
 * fails. onCreate reads the VersionLimit extra and builds either the five-tab set in init or the
 * four-tab set in initPersonalVersion. Both wire a CommonNavigator adapter and a
 * FragmentStateAdapter to the same tabTitles and titles lists, and register a page-change callback
 * that forwards pager events to the indicator. Tab clicks set the pager page and the toolbar title
 * through changeTitle. The activity stays registered with EventBus for its lifetime and exposes
 * itself through the companion instance(), from which setPage and changeTitle can be called.
 */
package com.calmeno.clb.wechat.mall.shop

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.manage.NewPermission
import com.calmeno.clb.wechat.mall.LinePagerIndicator0
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.NoAccessPermissionFragment
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.calmeno.clb.wechat.mall.shop.ad.AdFragment
import com.calmeno.clb.wechat.mall.shop.card.CardFragment
import com.calmeno.clb.wechat.mall.shop.freight.FreightFragment
import com.calmeno.clb.wechat.mall.shop.home.HomeBaseFragment
import com.calmeno.clb.wechat.mall.shop.home.HomePreviewActivity
import com.calmeno.clb.wechat.mall.shop.pre.PreFragment

import kotlinx.android.synthetic.main.wmall_shop_activity.*

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import org.simple.eventbus.EventBus

class ShopActivity : BaseActivity() {
    /**
     * Tab labels and toolbar titles are paired by index, so both lists must keep the same length
     * and order. getCount, getItemCount and the tab click handler all index into them.
     */
    var tabTitles = listOf("通用", "预约", "首页", "运费", "开卡")
    var titles = listOf("通用设置", "预约设置", "首页设置", "运费设置", "开卡设置")

    /**
     * Holds the VersionLimit extra, or an empty string when it is missing. It is assigned in
     * onCreate before any tab is built, and reading it earlier throws because it is lateinit.
     */
    lateinit var versionLimit: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_shop_activity)

        // Registered here and unregistered in onDestroy; the two calls must stay paired so the
        // default bus does not keep holding a destroyed activity.
        EventBus.getDefault().register(this)

        val toolbar = findViewById<WMallToolbar>(R.id.toolbar)

        ImmersionBar.with(this)
                .titleBar(toolbar)
                .statusBarDarkFont(true)
                .init()

        toolbar.left().onClick(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })

        toolbar.right().onClick(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The preview opens only if the "273" check passes, the same code that guards the
                // third tab in init. This listener is attached in both versions, but only init
                // sets the button's text.
                if (NewPermission.checkAccess(this@ShopActivity, "273")) {
                    startActivity(Intent(this@ShopActivity, HomePreviewActivity::class.java))
                }
            }
        })

        // Version "3" gets the full tab set, every other version the personal one
        versionLimit = intent.getStringExtra("VersionLimit") ?: ""
        if (versionLimit == "3") {
            init()
        } else {
            initPersonalVersion()
        }

        // The static instance is set only after the tabs are built, so instance() throws until
        // onCreate has run this far. It is cleared in onDestroy.
        instance = this
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // A newer ShopActivity may already have replaced the static reference. Clearing it only
        // when it still points here keeps that newer instance reachable.
        if (instance === this) {
            instance = null
        }
        super.onDestroy()
    }

    /**
     * Builds the five-tab layout from the default tabTitles and titles. initPersonalVersion is the
     * alternative, and each onCreate runs only one of the two.
     */
    private fun init() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)

                // The navigator asks for getCount() views, so index stays within tabTitles.
                simplePagerTitleView.text = tabTitles[index]
                simplePagerTitleView.paint.isFakeBoldText = false
                // Padding is given in dp and converted to device pixels. At a density of 2.0, 7.5
                // dp becomes about 15 px.
                simplePagerTitleView.setPadding(UIUtil.dip2px(context, 7.5),
                        UIUtil.dip2px(context, 8.0),
                        UIUtil.dip2px(context, 7.5),
                        UIUtil.dip2px(context, 19.0))
                simplePagerTitleView.textSize = 15f

                // parseColor accepts both #AARRGGBB and #RRGGBB. The first value is a fully opaque
                // grey, and the second an opaque near-black.
                simplePagerTitleView.normalColor = Color.parseColor("#ff8c8c8c")
                simplePagerTitleView.selectedColor = Color.parseColor("#272727")
                simplePagerTitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Tab clicks are the only place the title changes. onPageSelected below
                        // updates just the indicator and the right button text.
                        viewPager.currentItem = index

                        changeTitle(titles[index])
                    }
                })

                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator0(context)

                indicator.mode = 2
                indicator.yOffset = UIUtil.dip2px(context, 12.0)
                indicator.lineHeight = UIUtil.dip2px(context, 3.0)
                indicator.lineWidth = UIUtil.dip2px(context, 32.0)
                indicator.roundRadius = UIUtil.dip2px(context, 2.0)

                return indicator
            }
        })

        magicIndicator.setNavigator(commonNavigator)

        // The limit equals the tab count (5), so every other page lies within it. ViewPager2
        // therefore creates all fragments, and runs each permission check, soon after the adapter
        // is set rather than when a tab is opened.
        viewPager.offscreenPageLimit = tabTitles.size
        // Swiping is off, so pages change only through tab clicks or setPage.
        viewPager.isUserInputEnabled = false
        viewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return tabTitles.size
            }

            override fun createFragment(position: Int): Fragment {
                // Each position maps to one fragment guarded by its own permission code, and
                // NoAccessPermissionFragment fills the slot when the check fails. Position 0 uses
                // checkAccess, while positions 1 to 4 use checkAccess2.
                when (position) {
                    0 -> {
                        return if (NewPermission.checkAccess(this@ShopActivity, "165")) {
                            ShopBase()
                        } else {
                            NoAccessPermissionFragment()
                        }
                    }
                    1 -> {
                        return if (NewPermission.checkAccess2(this@ShopActivity, "168")) {
                            PreFragment()
                        } else {
                            NoAccessPermissionFragment()
                        }
                    }
                    2 -> {
                        return if (NewPermission.checkAccess2(this@ShopActivity, "273")) {
                            HomeBaseFragment()
                        } else {
                            NoAccessPermissionFragment()
                        }
                    }
                    3 -> {
                        return if (NewPermission.checkAccess2(this@ShopActivity, "166")) {
                            FreightFragment()
                        } else {
                            NoAccessPermissionFragment()
                        }
                    }
                    4 -> {
                        return if (NewPermission.checkAccess2(this@ShopActivity, "169")) {
                            CardFragment()
                        } else {
                            NoAccessPermissionFragment()
                        }
                    }
                    else -> {
                        // getItemCount returns 5, so the adapter never asks for positions above 4.
                        // This branch repeats position 0 using checkAccess2.
                        return if (NewPermission.checkAccess2(this@ShopActivity, "165")) {
                            ShopBase()
                        } else {
                            NoAccessPermissionFragment()
                        }
                    }
                }
            }
        }

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // The indicator is linked to the pager only through this callback. Forwarding all
                // three events keeps its line in step with scrolling and selection.
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                magicIndicator.onPageSelected(position)

                // Only the third page (index 2) shows the right-button label, and on every other
                // page the text is cleared. The click listener set in onCreate stays attached
                // either way.
                if (position != 2) {
                    toolbar.right().view().text = ""
                } else {
                    toolbar.right().view().text = "效果预览"
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                magicIndicator.onPageScrollStateChanged(state)
            }
        })
    }

    private fun initPersonalVersion() {
        // These reassignments must come before the navigator and adapter are built, because
        // getCount, getItemCount, offscreenPageLimit and the title click all read these lists. The
        // result is four tabs.
        tabTitles = listOf("通用", "预约", "广告", "运费")
        titles = listOf("通用设置", "预约设置", "广告设置", "运费设置")

        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)

                simplePagerTitleView.text = tabTitles[index]
                simplePagerTitleView.paint.isFakeBoldText = false
                simplePagerTitleView.setPadding(UIUtil.dip2px(context, 7.5),
                        UIUtil.dip2px(context, 8.0),
                        UIUtil.dip2px(context, 7.5),
                        UIUtil.dip2px(context, 19.0))
                simplePagerTitleView.textSize = 15f

                simplePagerTitleView.normalColor = Color.parseColor("#ff8c8c8c")
                simplePagerTitleView.selectedColor = Color.parseColor("#272727")
                simplePagerTitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        viewPager.currentItem = index

                        changeTitle(titles[index])
                    }
                })

                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator0(context)

                indicator.mode = 2
                indicator.yOffset = UIUtil.dip2px(context, 12.0)
                indicator.lineHeight = UIUtil.dip2px(context, 3.0)
                indicator.lineWidth = UIUtil.dip2px(context, 32.0)
                indicator.roundRadius = UIUtil.dip2px(context, 2.0)

                return indicator
            }
        })

        magicIndicator.setNavigator(commonNavigator)

        // Here the limit is 4, matching the four tabs, so again every page is created early.
        viewPager.offscreenPageLimit = tabTitles.size
        viewPager.isUserInputEnabled = false
        viewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return tabTitles.size
            }

            override fun createFragment(position: Int): Fragment {
                // Same mapping as init, except that index 2 holds AdFragment under code "167" and
                // there is no fifth page. Every check here uses checkAccess2.
                when (position) {
                    0 -> {
                        return if (NewPermission.checkAccess2(this@ShopActivity, "165")) {
                            ShopBase()
                        } else {
                            NoAccessPermissionFragment()
                        }
                    }
                    1 -> {
                        return if (NewPermission.checkAccess2(this@ShopActivity, "168")) {
                            PreFragment()
                        } else {
                            NoAccessPermissionFragment()
                        }
                    }
                    2 -> {
                        return if (NewPermission.checkAccess2(this@ShopActivity, "167")) {
                            AdFragment()
                        } else {
                            NoAccessPermissionFragment()
                        }
                    }
                    3 -> {
                        return if (NewPermission.checkAccess2(this@ShopActivity, "166")) {
                            FreightFragment()
                        } else {
                            NoAccessPermissionFragment()
                        }
                    }
                    else -> {
                        // getItemCount returns 4, so positions above 3 are never requested.
                        return if (NewPermission.checkAccess2(this@ShopActivity, "165")) {
                            ShopBase()
                        } else {
                            NoAccessPermissionFragment()
                        }
                    }
                }
            }
        }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // Unlike init, page selection here does not touch the right toolbar text.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                magicIndicator.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     * Looks the toolbar up by id on every call instead of keeping a reference.
     */
    fun changeTitle(title: String) {
        findViewById<WMallToolbar>(R.id.toolbar).title().text(title)
    }

    /**
     * Moves the pager without calling changeTitle, so the toolbar title keeps its previous text.
     * The ?.let skips the assignment if no view with that id is found.
     */
    fun setPage(page: Int) {
        findViewById<ViewPager2>(R.id.viewPager)?.let { it.currentItem = page }
    }

    companion object {
        /**
         * With more than one ShopActivity alive, this refers to whichever one finished onCreate
         * last. An older instance's onDestroy leaves it unchanged.
         */
        private var instance: ShopActivity? = null

        /**
         * This throws NullPointerException when no ShopActivity has finished onCreate, or after
         * it has been destroyed, because the reference is reset in onDestroy.
         */
        fun instance(): ShopActivity {
            if (instance == null) {
                throw NullPointerException()
            } else {
                return instance!!
            }
        }
    }
}
