/*
 * Builds the tablet marketing screen: three tabs, 满减满送, 拼单团购 and 限时秒杀, each a child fragment in a
 * ViewPager2 under a MagicIndicator title bar. init rebuilds the navigator and the pager whenever
 * the view state is restored, and ViewPager2Helper.bind links the indicator to the pager. Swiping
 * is turned off, so tapping a title is the only way to change tabs.
 */
package com.calmeno.clb.wechat.mall.act.market

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.LinePagerIndicator0
import com.calmeno.clb.wechat.mall.ViewPager2Helper
import com.calmeno.clb.wechat.mall.base.BaseFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 营销工具 (tablet): the three marketing activities, 满减满送 / 拼单团购 / 限时秒杀, as tabs.
 */
class MarketToolFragment : BaseFragment() {

    override fun getContentLayout(): Int = R.layout.wmall_act_market_tool

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        init()
    }

    private fun init() {
        // The title order must match createFragment: 0 is the special tab, 1 the group tab and 2
        // the flash-sale tab.
        val titles = listOf("满减满送", "拼单团购", "限时秒杀")
        val viewPager = requireView().findViewById<ViewPager2>(R.id.viewPager)
        val magicIndicator = requireView().findViewById<MagicIndicator>(R.id.magicIndicator)
        magicIndicator.navigator = CommonNavigator(requireContext()).apply {
            // Adjust mode spreads the three titles across the full width instead of letting them
            // scroll.
            isAdjustMode = true
            scrollPivotX = 0.65f
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = titles.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                    SimplePagerTitleView(context).apply {
                        text = titles[index]
                        paint.isFakeBoldText = false
                        setPadding(
                            UIUtil.dip2px(context, 7.5), UIUtil.dip2px(context, 8.0),
                            UIUtil.dip2px(context, 7.5), UIUtil.dip2px(context, 19.0)
                        )
                        textSize = 15f
                        normalColor = Color.parseColor("#ff8c8c8c")
                        selectedColor = Color.parseColor("#272727")
                        // Tapping a title moves the pager directly, which is needed because user
                        // swiping is disabled below.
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
        // A limit equal to the tab count keeps all three pages alive, so switching tabs does not
        // recreate them.
        viewPager.offscreenPageLimit = titles.size
        viewPager.isUserInputEnabled = false
        // Using childFragmentManager and the view's lifecycle ties the pages to this fragment's
        // view rather than to the activity.
        viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun getItemCount(): Int = titles.size

            // Position 0, and any position not listed, shows the special tab.
            override fun createFragment(position: Int): Fragment = when (position) {
                1 -> TabGroupFragment()
                2 -> TabSpikeFragment()
                else -> TabSpecialFragment()
            }
        }
        ViewPager2Helper.bind(magicIndicator, viewPager)
    }
}
