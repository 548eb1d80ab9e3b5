/*
 * Builds a four-tab screen once, the first time the fragment is both prepared and visible, then
 * keeps the toolbar and an access overlay in step with the selected tab and the shop config.
 * onActivityCreated styles the toolbar and marks the fragment prepared, and setUserVisibleHint
 * records visibility. Both then call initData, which runs init at most once. init wires the tab
 * strip, a pager that cannot be swiped, and the toolbar right button, whose click sends a
 * menu-creation request. Each onResume fetches the config again to decide whether the access
 * overlay covers the screen.
 */
package com.calmeno.clb.wechat.mall.wechat.pad

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.manage.NewPermission
import com.calmeno.clb.mvp.ui.fragment.MainWechatFragment
import com.calmeno.clb.wechat.mall.ViewPager2Helper
import com.calmeno.clb.wechat.mall.api.IShopBaseService
import com.calmeno.clb.wechat.mall.api.IWechatService
import com.calmeno.clb.wechat.mall.base.BaseFragment
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.calmeno.clb.wechat.mall.base.showApiResult
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Hosts four tabs (basic settings, menus, card pack, push records) under a toolbar whose right
 * button appears only on the menu tab.
 */
class WechatFragment : BaseFragment() {

    /**
     * These three flags gate initData. isPrepared is set once onActivityCreated has run,
     * isVisibleToUser holds the last visibility hint, and isFirstEnter is cleared once init
     * starts, so init runs only once per instance.
     */
    private var isPrepared = false
    private var isVisibleToUser = false
    private var isFirstEnter = true
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isPrepared = true

        val toolbar = view!!.findViewById<WMallToolbar>(R.id.toolbar)
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true)
            .init()
        toolbar.left().onClick(EmptyClickListener)
        // Hidden until the menu tab is chosen; see changeTitle.
        view!!.findViewById<WMallToolbar>(R.id.toolbar).right().view().visibility = View.GONE
        // Covers the case where the visibility hint arrived before the view was ready.
        initData()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        // Covers the reverse order, where the view is already prepared and visibility arrives
        // later.
        initData()
    }

    private fun initData() {
        // If there is no parent fragment, neither branch runs and init is not reached. A
        // MainWechatFragment parent must also report isResume, while any other parent needs only
        // the local flags.
        parentFragment?.run {
            (this as? MainWechatFragment)?.run {
                if (isPrepared && isVisibleToUser && isFirstEnter && this.isResume) {
                    // Cleared before init, so a later visibility change cannot build the tabs and
                    // adapters a second time.
                    isFirstEnter = false
                    init()
                }
            } ?: run {
                if (isPrepared && isVisibleToUser && isFirstEnter) {
                    isFirstEnter = false
                    init()
                }
            }
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.wmall_wechat
    }

    private fun init() {
        val titles = listOf("基本设置", "菜单设置", "卡包管理", "推送记录")

        val navigator = CommonNavigator(requireContext()) // 创建指示器 context:要传入Fragment所在的Context
        navigator.isAdjustMode = true // true:分布自适应
        navigator.scrollPivotX = 0.65f // 这个值是在0-1之间，设置Pager在不能完全显示所有条目的情况下，若大于0.5则说明希望后面几条目优先显示出来，反之则希望前面几条目优先显示出来
        navigator.adapter = TitleNavigatorAdapter(this, titles) // 设置标题适配器
        view!!.findViewById<MagicIndicator>(R.id.magicIndicator).navigator = navigator // MagicIndicator 设置为指示器

        val pager = view!!.findViewById<ViewPager2>(R.id.viewPager)
        // With four titles this keeps every page alive, so all four page fragments and their
        // permission checks in WechatPagerAdapter are created early rather than on each first
        // visit.
        pager.offscreenPageLimit = titles.size  // 设置ViewPager的预加载页面数
        // Since swiping is off, pages change through tab clicks in TitleClickListener, which also
        // keep the toolbar title in sync.
        pager.isUserInputEnabled = false //左右滑动不可用
        pager.adapter = WechatPagerAdapter(childFragmentManager, lifecycle, this, pager, titles)
        ViewPager2Helper.bind(view!!.findViewById(R.id.magicIndicator), pager)

        view!!.findViewById<WMallToolbar>(R.id.toolbar).right().onClick(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Skips the request once the fragment's view is gone, because viewLifecycleOwner
                // can only be read while a view exists.
                if (this@WechatFragment.view != null) {
                    viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                        this@WechatFragment.showLoading()
                        // Any exception from the request becomes null, so showApiResult still runs
                        // and closeLoading still hides the loader.
                        val vo = try {
                            IWechatService.createMenu()
                        } catch (e: Exception) {
                            null
                        }
                        showApiResult(vo)
                        this@WechatFragment.closeLoading()
                    }
                }
            }
        })
    }


    /**
     * Index 1 is the menu tab, the only one that shows the toolbar right button.
     */
    internal fun changeTitle(title: String, index: Int) {
        view!!.findViewById<WMallToolbar>(R.id.toolbar).title().text(title)
        if (index == 1) {
            view!!.findViewById<WMallToolbar>(R.id.toolbar).right().view().visibility = View.VISIBLE
        } else {
            view!!.findViewById<WMallToolbar>(R.id.toolbar).right().view().visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the overlay follows the latest config. A null config or any
        // exception leaves the overlay's visibility as it was.
        lifecycleScope.launchWhenCreated {
            try {
                IShopBaseService.getconfig()?.let {
                    // Only a competence of "3" can hide the overlay, and only when checkAccess2
                    // also passes. Every other value shows the overlay and sets its notice text.
                    if (it.competence == "3") {
                        if (NewPermission.checkAccess2(context, "238")) {
                            view!!.findViewById<RelativeLayout>(R.id.layout_access1).visibility = View.GONE
                        } else {
                            view!!.findViewById<RelativeLayout>(R.id.layout_access1).visibility = View.VISIBLE
                        }
                    } else {
                        view!!.findViewById<RelativeLayout>(R.id.layout_access1).visibility = View.VISIBLE
                        view!!.findViewById<TextView>(R.id.layout_access_tis1).text = "该功能需开通小程序企业版才可使用，请前往【个人中心-升级服务】了解更多."
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
