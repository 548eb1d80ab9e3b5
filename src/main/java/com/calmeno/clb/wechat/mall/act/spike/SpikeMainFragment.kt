/*
 * Shows the spike activity screen: a toolbar, four tab titles above a ViewPager2 whose pages are
 * SpikeFragment instances filtered by status, and an add button. Setup runs in
 * onViewStateRestored, which calls init to build the title navigator and the pager, then initAdd
 * to wire the add button. The tab titles and the pages share one four-entry list, so its size sets
 * both counts and its order decides which status each page shows. Adding goes through
 * SpikeEditActivity, and a data fetch follows only when that screen reports success.
 */
package com.calmeno.clb.wechat.mall.act.spike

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
import com.calmeno.clb.wechat.mall.ViewPager2Helper
import com.calmeno.clb.wechat.mall.act.ActType
import com.calmeno.clb.wechat.mall.act.ActOpMode
import com.calmeno.clb.wechat.mall.act.ConfigurationActivity
import com.calmeno.clb.wechat.mall.act.repo.ActManager
import com.calmeno.clb.wechat.mall.base.BaseFragment
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.calmeno.clb.wechat.mall.base.utils.startForResult
import com.calmeno.clb.wechat.mall.LinePagerIndicator0
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class SpikeMainFragment : BaseFragment() {

    /**
     * The findViewById lookups below expect the toolbar, tvAdd, magicIndicator and viewPager ids
     * in this layout.
     */
    override fun getContentLayout(): Int {
        return R.layout.wmall_act_spike
    }

    /**
     * This runs after the view has been created, so requireView() succeeds for every lookup in
     * this setup.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        val toolbar = requireView().findViewById<WMallToolbar>(R.id.toolbar)
        ImmersionBar.with(this).titleBar(toolbar).statusBarDarkFont(true).init()
        toolbar.left().onClick {  }
        // The configuration screen is opened with plain startActivity, so no result from it is
        // read here.
        toolbar.right().onClick { startActivity(ConfigurationActivity.intentForResult(requireContext(), ActType.Spike)) }

        init()
        initAdd()
    }

    private fun initAdd() {
        requireView().findViewById<TextView>(R.id.tvAdd).setOnClickListener {
            // The coroutine is tied to the view lifecycle, which lets startForResult suspend until
            // the edit screen returns.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                val r = startForResult(requireActivity(), SpikeEditActivity.intentFor(requireContext(), ActOpMode.Add))
                // Only RESULT_OK triggers the refetch; a cancelled or failed edit leaves the data
                // as it is.
                if (r.resultCode == Activity.RESULT_OK) {
                    ActManager.actSpikeDataFetch {  }
                }
            }
        }
    }

    private fun init() {
        // The index of each title must match the createFragment positions 0 to 3, which map to
        // ALL, NOT_STARTED, ONGOING and OVER.
        val list = listOf("所有活动", "未开始", "进行中", "已结束")
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.adjustMode = true
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return list.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val tv = SimplePagerTitleView(context)
                tv.text = list[index]
                tv.paint.isFakeBoldText = false
                // Padding and spacing are given in dp and converted to pixels with UIUtil.dip2px
                // for the current context.
                tv.setPadding(UIUtil.dip2px(context, 7.5), UIUtil.dip2px(context, 8.0), UIUtil.dip2px(context, 7.5), UIUtil.dip2px(context, 19.0))
                tv.textSize = 15f
                tv.normalColor = Color.parseColor("#ff8c8c8c")
                tv.selectedColor = Color.parseColor("#272727")
                // Because swiping is turned off below, tapping a title is the only way the shown
                // page changes.
                tv.setOnClickListener {
                    val viewPager = requireView().findViewById<ViewPager2>(R.id.viewPager)
                    viewPager.setCurrentItem(index)
                }
                return tv
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator0(context)
                indicator.mode = 2
                // Each indicator dimension is converted from dp to pixels and then to Float, the
                // type these properties take.
                indicator.yOffset = UIUtil.dip2px(context, 12.0).toFloat()
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 48.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                return indicator
            }

        }
        val magicIndicator = requireView().findViewById<MagicIndicator>(R.id.magicIndicator)
        magicIndicator.navigator = commonNavigator
        val viewPager = requireView().findViewById<ViewPager2>(R.id.viewPager)
        // A limit equal to the page count keeps every status page alive once it has been created,
        // so switching tabs does not rebuild it.
        viewPager.offscreenPageLimit = list.size
        viewPager.isUserInputEnabled = false
        viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return list.size
            }

            override fun createFragment(position: Int): Fragment {
                // getItemCount limits position to 0..3, so the else branch only acts as a fallback
                // to ALL.
                return when (position) {
                    0 -> SpikeFragment.instanceFor(SpikeFragment.Status.ALL)
                    1 -> SpikeFragment.instanceFor(SpikeFragment.Status.NOT_STARTED)
                    2 -> SpikeFragment.instanceFor(SpikeFragment.Status.ONGOING)
                    3 -> SpikeFragment.instanceFor(SpikeFragment.Status.OVER)
                    else -> SpikeFragment.instanceFor(SpikeFragment.Status.ALL)
                }
            }
        }
        // A title tap only calls setCurrentItem on the pager, so any indicator update on a page
        // change relies on this binding of the same MagicIndicator to the pager.
        ViewPager2Helper.bind(requireView().findViewById<MagicIndicator>(R.id.magicIndicator), viewPager)
    }

}
