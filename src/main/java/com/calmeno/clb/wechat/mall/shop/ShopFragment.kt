/*
 * Builds a tabbed shop-settings screen that loads a config once and then builds one of two tab
 * sets, chosen by the config's competence value. Both onActivityCreated and setUserVisibleHint
 * call initData, so the load starts on whichever call comes last. It needs the prepared flag, the
 * visible flag and isFirstEnter all true, plus, under a MainWechatFragment parent, that parent's
 * isResume. Each tab setup attaches a CommonNavigator to the MagicIndicator and an adapter to a
 * ViewPager2 that cannot be swiped, then passes both views to ViewPager2Helper.bind. Tapping a
 * title moves the pager and sets the toolbar title; setPage lets outside code move the pager.
 */
package com.calmeno.clb.wechat.mall.shop

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.calmeno.clb.R
import com.calmeno.clb.manage.NewPermission
import com.calmeno.clb.mvp.ui.fragment.MainWechatFragment
import com.calmeno.clb.wechat.mall.LinePagerIndicator0
import com.calmeno.clb.wechat.mall.ViewPager2Helper
import com.calmeno.clb.wechat.mall.api.IShopBaseService
import com.calmeno.clb.wechat.mall.base.BaseFragment
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.calmeno.clb.wechat.mall.shop.ad.AdFragment
import com.calmeno.clb.wechat.mall.shop.card.CardFragment
import com.calmeno.clb.wechat.mall.shop.freight.FreightFragment
import com.calmeno.clb.wechat.mall.shop.home.HomeBaseFragment
import com.calmeno.clb.wechat.mall.shop.pre.PreFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class ShopFragment : BaseFragment() {
    /**
     * Set in onActivityCreated and never cleared, so once the view exists it stays true for this
     * instance.
     */
    private var isPrepared: Boolean = false
    /**
     * Holds the last value passed to setUserVisibleHint; only initData reads it.
     */
    private var isVisibleToUser: Boolean = false

    /**
     * Index-aligned with titles and with the adapter positions; initPersonalVersion replaces it,
     * and both counts read it on each call, so they follow whichever list is current.
     */
    var tabTitles = listOf("通用", "预约", "首页", "运费", "开卡")
    /**
     * Toolbar title for each tab, looked up with the same index as tabTitles.
     */
    var titles = listOf("通用设置", "预约设置", "首页管理", "运费设置", "开卡设置")

    /**
     * Cleared before the config request starts, so the tabs are built at most once per fragment
     * instance; set again when the request or the tab setup fails, so a later visit tries again.
     */
    private var isFirstEnter = true


    override fun getContentLayout(): Int {
        return R.layout.wmall_shop_activity
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set before initData so a visibility hint that arrived earlier is honoured now and the
        // load can start.
        isPrepared = true
        initData()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // This can arrive before the view exists; initData then does nothing because isPrepared is
        // still false, and onActivityCreated tries again later.
        this.isVisibleToUser = isVisibleToUser
        initData()
    }

    private fun initData() {
        // With no parent fragment initData does nothing at all, whatever the flags say.
        if (parentFragment != null) {
            // Any other parent fragment type gives null here and takes the else branch below.
            val fragment = parentFragment as? MainWechatFragment
            if (fragment != null) {
                // Under MainWechatFragment the load also waits for the parent's isResume, so a
                // hint while the parent is paused starts nothing.
                if (isPrepared && isVisibleToUser && isFirstEnter && fragment.isResume) {
                    isFirstEnter = false
                    // A null config or any exception leaves the screen with no tabs, so
                    // isFirstEnter is set again and the next visit retries the load.
                    lifecycleScope.launchWhenCreated {
                        try {
                            val vo = IShopBaseService.getconfig()
                            vo?.let {
                                // Only the exact string "3" builds the five-tab set; any other
                                // value, including null, builds the four-tab set. If init or
                                // initPersonalVersion throws, for example from requireView with no
                                // view, the catch below resets isFirstEnter.
                                if (it.competence == "3") init() else initPersonalVersion()
                            }
                            if (vo == null) isFirstEnter = true
                        } catch (e: Exception) {
                            isFirstEnter = true
                        }
                    }
                }
            } else {
                // Same three gates as above, minus the parent resume check.
                if (isPrepared && isVisibleToUser && isFirstEnter) {
                    isFirstEnter = false
                    lifecycleScope.launchWhenCreated {
                        try {
                            val vo = IShopBaseService.getconfig()
                            vo?.let {
                                if (it.competence == "3") init() else initPersonalVersion()
                            }
                            if (vo == null) isFirstEnter = true
                        } catch (e: Exception) {
                            isFirstEnter = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the five-tab layout, with the home tab at position 2 and the card tab at position 4.
     */
    private fun init() {
        val navigator = CommonNavigator(requireContext())
        navigator.adjustMode = true
        navigator.scrollPivotX = 0.65f
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = SimplePagerTitleView(context)
                // The navigator passes indexes from 0 to getCount() - 1, so this index and the
                // listener's titles[index] stay within the lists.
                titleView.text = tabTitles[index]
                titleView.paint.isFakeBoldText = false
                titleView.setPadding(UIUtil.dip2px(context, 7.5), UIUtil.dip2px(context, 8.0), UIUtil.dip2px(context, 7.5), UIUtil.dip2px(context, 19.0))
                titleView.textSize = 15f
                titleView.normalColor = Color.parseColor("#ff8c8c8c")
                titleView.selectedColor = Color.parseColor("#272727")
                titleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // The pager is looked up on each tap rather than captured, so the tap goes
                        // to whatever view the fragment has at that moment.
                        val viewPager = requireView().findViewById<ViewPager2>(R.id.viewPager)
                        viewPager.currentItem = index
                        changeTitle(titles[index])
                    }
                })

                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator0(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.yOffset = UIUtil.dip2px(context, 12.0)
                indicator.lineHeight = UIUtil.dip2px(context, 3.0)
                indicator.lineWidth = UIUtil.dip2px(context, 32.0)
                indicator.roundRadius = UIUtil.dip2px(context, 2.0)

                return indicator
            }
        }
        val magicIndicator = requireView().findViewById<MagicIndicator>(R.id.magicIndicator)
        magicIndicator.navigator = navigator


        val viewPager = requireView().findViewById<ViewPager2>(R.id.viewPager)
        // With a limit equal to the tab count, every page stays within range of any other, so all
        // five child fragments are kept once created.
        viewPager.offscreenPageLimit = tabTitles.size
        // Swiping is turned off, so the pager moves only through title taps, setPage, or whatever
        // the binding helper does.
        viewPager.isUserInputEnabled = false
        // Pages belong to childFragmentManager and this fragment's lifecycle, so they are saved
        // and destroyed along with this screen.
        viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return tabTitles.size
            }

            override fun createFragment(position: Int): Fragment {
                // Positions follow the order of tabTitles; the else branch cannot be reached while
                // getItemCount returns 5.
                when (position) {
                    0            -> {
                        return ShopBase()
                    }

                    1            -> {
                        return PreFragment()
                    }

                    2            -> {
                        return HomeBaseFragment()
                    }

                    3            -> {
                        return FreightFragment()
                    }

                    4            -> {
                        return CardFragment()
                    }

                    else         -> {
                        return ShopBase()
                    }
                }
            }
        }

        // Called after both the navigator and the adapter are set, with the same two views looked
        // up again by id.
        ViewPager2Helper.bind(
            requireView().findViewById(R.id.magicIndicator),
                              requireView().findViewById<ViewPager2>(R.id.viewPager)
        )
    }

    /**
     * Builds the four-tab layout: position 2 shows AdFragment instead of the home tab, and there
     * is no card tab.
     */
    private fun initPersonalVersion() {
        // Both lists are replaced before the navigator and adapter are built, because their counts
        // and titles read these fields.
        tabTitles = listOf("通用", "预约", "广告", "运费")
        titles = listOf("通用设置", "预约设置", "广告管理", "运费设置")
        val navigator = CommonNavigator(requireContext())
        navigator.adjustMode = true
        navigator.scrollPivotX = 0.65f
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = SimplePagerTitleView(context)
                titleView.text = tabTitles[index]
                titleView.paint.isFakeBoldText = false
                titleView.setPadding(UIUtil.dip2px(context, 7.5), UIUtil.dip2px(context, 8.0), UIUtil.dip2px(context, 7.5), UIUtil.dip2px(context, 19.0))
                titleView.textSize = 15f
                titleView.normalColor = Color.parseColor("#ff8c8c8c")
                titleView.selectedColor = Color.parseColor("#272727")
                titleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val viewPager = requireView().findViewById<ViewPager2>(R.id.viewPager)
                        viewPager.currentItem = index
                        changeTitle(titles[index])
                    }
                })

                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator0(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.yOffset = UIUtil.dip2px(context, 12.0)
                indicator.lineHeight = UIUtil.dip2px(context, 3.0)
                indicator.lineWidth = UIUtil.dip2px(context, 32.0)
                indicator.roundRadius = UIUtil.dip2px(context, 2.0)

                return indicator
            }
        }
        val magicIndicator = requireView().findViewById<MagicIndicator>(R.id.magicIndicator)
        magicIndicator.navigator = navigator


        val viewPager = requireView().findViewById<ViewPager2>(R.id.viewPager)
        viewPager.offscreenPageLimit = tabTitles.size
        viewPager.isUserInputEnabled = false
        viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return tabTitles.size
            }

            override fun createFragment(position: Int): Fragment {
                // Same mapping as in init, written as a when expression; the else branch cannot be
                // reached while the item count is 4.
                return when (position) {
                    0    -> {
                        ShopBase()
                    }

                    1    -> {
                        PreFragment()
                    }

                    2    -> {
                        AdFragment()
                    }

                    3    -> {
                        FreightFragment()
                    }

                    else -> {
                        ShopBase()
                    }
                }
            }
        }

        ViewPager2Helper.bind(
            requireView().findViewById(R.id.magicIndicator),
                              requireView().findViewById<ViewPager2>(R.id.viewPager)
        )
    }

    /**
     * Called from the title click listeners; requireView throws if the fragment has no view at
     * that moment.
     */
    internal fun changeTitle(title: String) {
        val toolbar = requireView().findViewById<WMallToolbar>(R.id.toolbar)
        toolbar.title().text(title)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the layout_access1 overlay follows the current result of the
        // permission check: hidden when it passes, shown when it fails.
        if (NewPermission.checkAccess2(requireContext(), "237")) {
            requireView().findViewById<View>(R.id.layout_access1).visibility = View.GONE
        } else {
            requireView().findViewById<View>(R.id.layout_access1).visibility = View.VISIBLE
        }
    }

    fun setPage(page: Int) {
        // ViewPager2 ignores this while it has no adapter, as before the config load finishes, and
        // clamps the index otherwise. For example, setPage(7) with four tabs lands on page 3.
        requireView().findViewById<ViewPager2>(R.id.viewPager)?.setCurrentItem(page)
    }
}
