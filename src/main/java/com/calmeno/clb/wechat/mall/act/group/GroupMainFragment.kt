/*
 * Hosts the group-activity screen: a toolbar, four status tabs bound to a ViewPager2 holding one
 * GroupFragment per status, and an add button. All setup runs in onViewStateRestored, once the
 * view exists. The add button opens EditActivity for a result and asks ActManager to fetch group
 * data again when it returns OK. One list of tab titles supplies both the navigator's title count
 * and the pager's page count, so the two always agree.
 */
package com.calmeno.clb.wechat.mall.act.group

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.LinePagerIndicator0
import com.calmeno.clb.wechat.mall.ViewPager2Helper
import com.calmeno.clb.wechat.mall.act.ActType
import com.calmeno.clb.wechat.mall.act.ConfigurationActivity
import com.calmeno.clb.wechat.mall.act.repo.ActManager
import com.calmeno.clb.wechat.mall.base.BaseFragment
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.calmeno.clb.wechat.mall.base.utils.startForResult

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class GroupMainFragment : BaseFragment() {

    /**
     * Runs on every view restore, re-finding the views and replacing their listeners, navigator
     * and pager adapter each time.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        requireView().findViewById<WMallToolbar>(R.id.toolbar).let {
            ImmersionBar.with(this).titleBar(it).statusBarDarkFont(true).init()
            // The left toolbar button gets an empty listener, so tapping it does nothing.
            it.left().onClick(View.OnClickListener { })
            it.right().onClick(View.OnClickListener {
                // Uses startActivity, so no result from ConfigurationActivity comes back to this
                // fragment.
                startActivity(ConfigurationActivity.intentForResult(requireContext(), ActType.Group))
            })

        }
        init()
        initAdd()
    }

    private fun initAdd() {
        requireView().findViewById<TextView>(R.id.tvAdd).setOnClickListener {
            // Scoped to the view lifecycle: startForResult suspends until the result arrives, and
            // the coroutine is cancelled if the view is destroyed first.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                val result = startForResult(requireActivity(), EditActivity.intentFor(requireContext()))
                if (result.resultCode == Activity.RESULT_OK) {
                    // Passes an empty callback, so nothing here reacts when the fetch completes.
                    ActManager.actGroupDataFetch { }
                }
            }
        }
    }


    private fun init() {
        // The title order must match createFragment: index 0 all, 1 not started, 2 ongoing, 3
        // ended.
        listOf("所有活动", "未开始", "进行中", "已结束")
            .run {
                val commonNavigator = CommonNavigator(requireContext())
                // Adjust mode makes the titles share the navigator width instead of scrolling.
                commonNavigator.isAdjustMode = true
                commonNavigator.scrollPivotX = 0.65f
                commonNavigator.adapter = object : CommonNavigatorAdapter() {
                    // size is the title list's size (4), because run makes the list the receiver.
                    override fun getCount(): Int = size

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        return SimplePagerTitleView(context).apply {
                            text = get(index)
                            paint.isFakeBoldText = false
                            setPadding(
                                UIUtil.dip2px(context, 7.5),
                                UIUtil.dip2px(context, 8.0),
                                UIUtil.dip2px(context, 7.5),
                                UIUtil.dip2px(context, 19.0)
                            )
                            textSize = 15f//字体大小
                            normalColor = Color.parseColor("#ff8c8c8c")
                            selectedColor = Color.parseColor("#272727")
                            // User swiping is turned off below, so tapping a title is the only way
                            // to change pages.
                            setOnClickListener {
                                requireView().findViewById<ViewPager2>(R.id.viewPager)
                                    .setCurrentItem(index)
                            }
                        }
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        // MODE_EXACTLY draws the indicator at the fixed 48 dp lineWidth, whatever
                        // the title's width.
                        return LinePagerIndicator0(context).apply {
                            mode = LinePagerIndicator.MODE_EXACTLY
                            yOffset = UIUtil.dip2px(context, 12.0).toFloat()
                            lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                            lineWidth = UIUtil.dip2px(context, 48.0).toFloat()
                            roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                        }
                    }
                }

                requireView().findViewById<MagicIndicator>(R.id.magicIndicator)
                    .navigator = commonNavigator

                requireView().findViewById<ViewPager2>(R.id.viewPager).run {
                    // With 4 pages a limit of 4 keeps every page loaded, so switching tabs does
                    // not rebuild a GroupFragment.
                    offscreenPageLimit = size
                    adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                        override fun getItemCount(): Int = size

                        override fun createFragment(position: Int): Fragment {
                            // The else branch covers position 0, the all-activities tab.
                            return when (position) {
                                1 -> GroupFragment.instanceFor(GroupFragment.Status.NOT_STARTED)
                                2 -> GroupFragment.instanceFor(GroupFragment.Status.ONGOING)
                                3 -> GroupFragment.instanceFor(GroupFragment.Status.OVER)
                                else -> GroupFragment.instanceFor(GroupFragment.Status.ALL)
                            }
                        }

                    }

                    // Keeps the indicator's selected title in step with the pager's current page.
                    ViewPager2Helper.bind(requireView().findViewById<MagicIndicator>(R.id.magicIndicator), this)
                    isUserInputEnabled = false
                }
            }

    }

    /**
     * This layout must contain the toolbar, tvAdd, magicIndicator and viewPager ids that the setup
     * code looks up.
     */
    override fun getContentLayout(): Int {
        return R.layout.wmall_act_group
    }

}
