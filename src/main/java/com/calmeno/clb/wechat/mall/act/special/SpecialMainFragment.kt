/*
 * Shows the special-activity screen: a toolbar, an add button and four tabs, each a
 * SpecialFragment for one status. onViewStateRestored wires the toolbar, then init builds the tab
 * navigator and pager, then initAdd hooks up the add button. Returning from the add screen with
 * RESULT_OK calls ActManager.actSpecialDataFetch.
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
import com.calmeno.clb.wechat.mall.base.BaseFragment
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.calmeno.clb.wechat.mall.base.utils.startForResult
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class SpecialMainFragment : BaseFragment() {

    override fun getContentLayout(): Int = R.layout.wmall_act_special

    /**
     * Setup lives here because the view already exists, so requireView succeeds; it runs each time
     * the fragment's view is recreated, rebuilding listeners and adapters.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        requireView().apply {
            val toolbar: WMallToolbar = findViewById(R.id.toolbar)
            // Registers the toolbar as the title bar under ImmersionBar with dark status-bar text.
            ImmersionBar.with(this@SpecialMainFragment)
                .titleBar(toolbar)
                .statusBarDarkFont(true)
                .init()
            toolbar.left().onClick {
            }
            toolbar.right().onClick {
                // Uses plain startActivity, so any result the configuration screen sets is not
                // read here.
                startActivity(ConfigurationActivity.intentForResult(requireContext(), ActType.Special))
            }
        }
        init()
        initAdd()
    }

    private fun initAdd() {
        requireView().findViewById<TextView>(R.id.tvAdd).run {
            setOnClickListener {
                // The coroutine belongs to the fragment's lifecycleScope, so destroying the
                // fragment cancels the wait for the edit screen's result.
                lifecycleScope.launchWhenCreated {
                    // Add mode with no existing item; the host activity launches the screen.
                    val result = requireActivity().startForResult(SpecialEditActivity.intentFor(requireContext(), ActOpMode.Add, null))
                    // Only RESULT_OK triggers the fetch, and its callback is empty, so nothing
                    // else happens here.
                    if (result.resultCode == Activity.RESULT_OK) ActManager.actSpecialDataFetch {  }
                }
            }
        }
    }

    private fun init() {
        // Tab titles; their order must match the position-to-status mapping in createFragment, and
        // their size sets both adapters' counts.
        val items = listOf("所有活动", "未开始", "进行中", "已结束")
        CommonNavigator(requireContext()).apply {
            adjustMode = true
            val pivotX = 0.65f
            scrollPivotX = pivotX
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = items.size
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return SimplePagerTitleView(context).apply {
                        text = items[index]
                        paint.isFakeBoldText = false
                        setPadding(
                            UIUtil.dip2px(context, 7.5).toInt(),
                            UIUtil.dip2px(context, 8.0).toInt(),
                            UIUtil.dip2px(context, 7.5).toInt(),
                            UIUtil.dip2px(context, 19.0).toInt()
                        )
                        textSize = 15f
                        normalColor = Color.parseColor("#ff8c8c8c")
                        selectedColor = Color.parseColor("#272727")
                        // Clicking a title jumps the pager to that index, the only user path to
                        // change pages since swiping is disabled below.
                        setOnClickListener {
                            val viewPager: ViewPager2 = requireView().findViewById(R.id.viewPager)
                            viewPager.currentItem = index
                        }
                    }
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    // Sizes are dp converted to pixels: a 48dp wide, 3dp high line with 2dp corner
                    // radius and a 12dp yOffset.
                    return LinePagerIndicator0(context).apply {
                        mode = 2
                        yOffset = UIUtil.dip2px(context, 12.0).toFloat()
                        lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                        lineWidth = UIUtil.dip2px(context, 48.0).toFloat()
                        roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                    }
                }
            }
            val magicIndicator: MagicIndicator = requireView().findViewById(R.id.magicIndicator)
            magicIndicator.navigator = this
            val viewPager: ViewPager2 = requireView().findViewById(R.id.viewPager)
            // A limit of 4 pages on each side of the current one keeps all four tab fragments
            // alive together, so switching tabs does not recreate them.
            viewPager.offscreenPageLimit = items.size
            // Turns off swiping; pages change only through title clicks or setting currentItem in
            // code.
            viewPager.isUserInputEnabled = false
            viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun getItemCount(): Int = items.size
                // Positions 0 to 3 map to ALL, NOT_STARTED, ONGOING and OVER; the else branch also
                // returns ALL, but no other position occurs with four items.
                override fun createFragment(position: Int): Fragment = when (position) {
                    0 -> SpecialFragment.instanceFor(SpecialFragment.Status.ALL)
                    1 -> SpecialFragment.instanceFor(SpecialFragment.Status.NOT_STARTED)
                    2 -> SpecialFragment.instanceFor(SpecialFragment.Status.ONGOING)
                    3 -> SpecialFragment.instanceFor(SpecialFragment.Status.OVER)
                    else -> SpecialFragment.instanceFor(SpecialFragment.Status.ALL)
                }
            }
            ViewPager2Helper.bind(magicIndicator, viewPager)
        }
    }
}
