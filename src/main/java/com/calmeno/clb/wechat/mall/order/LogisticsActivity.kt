/*
 * Hosts two logistics tabs for one order, 自销商品 and 分销商品. Each tab is a LogisticsFragment built
 * from its tab position and the order number in the intent. A MagicIndicator CommonNavigator draws
 * the tab titles and a line indicator, and a ViewPager2 with swiping turned off holds the pages.
 * Because swiping is off, tapping a title is how the page changes. The title list sets the count
 * for both adapters, which keeps the tabs and pages the same length. Callers start the screen
 * through intentFor so that the order_sn extra is present.
 */
package com.calmeno.clb.wechat.mall.order

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.LinePagerIndicator0
import com.calmeno.clb.wechat.mall.ViewPager2Helper
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.WMallToolbar

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class LogisticsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_order_logistics)

        val toolbar = findViewById<WMallToolbar>(com.calmeno.clb.R.id.toolbar)
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .statusBarDarkFont(true)
                .init()
        toolbar.left().onClick { finish() }
        // init must run after setContentView because it looks up the indicator and pager in that
        // layout.
        init()
    }

    private fun init() {
        // Titles are in page order. A title's index is the position passed to LogisticsFragment,
        // so reordering them changes which fragment each tab opens.
        val list = listOf("自销商品", "分销商品")
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the two titles across the indicator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true)
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = list[index]
                simplePagerTitleView.paint.isFakeBoldText = false
                simplePagerTitleView.setPadding(UIUtil.dip2px(context, 7.5), UIUtil.dip2px(context, 8.0), UIUtil.dip2px(context, 7.5), UIUtil.dip2px(context, 19.0))
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.normalColor = Color.parseColor("#ff8c8c8c")
                simplePagerTitleView.selectedColor = Color.parseColor("#272727")

                // Tapping a title is the only way to change page, since user input on the pager is
                // disabled below. The pager is looked up again on every click.
                simplePagerTitleView.setOnClickListener { findViewById<ViewPager2>(R.id.viewPager).currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator0(context)
                indicator.mode = 2
                // Indicator sizes are given in dp and converted to pixels for this context's
                // density before being set as floats.
                indicator.yOffset = UIUtil.dip2px(context, 12.0).toFloat()
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 48.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                return indicator
            }
        }

        val magicIndicator = findViewById<MagicIndicator>(com.calmeno.clb.R.id.magicIndicator)
        magicIndicator.navigator = commonNavigator

        val viewPager2 = findViewById<ViewPager2>(R.id.viewPager)
        // Setting the limit to the tab count keeps both pages alive, so switching tabs does not
        // recreate a fragment.
        viewPager2.offscreenPageLimit = list.size
        // With swiping off, the title clicks above become the only way to move between pages.
        viewPager2.isUserInputEnabled = false
        viewPager2.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return list.size
            }

            override fun createFragment(position: Int): Fragment {
                // The order number is read from the intent each time a page is created. A missing
                // extra is passed on as an empty string, not null.
                val orderSn = intent.getStringExtra(KEY_ORDER_SN)
                return LogisticsFragment.instanceFor(position, orderSn ?: "")
            }
        }

        // The binding happens only after both the navigator and the pager have their adapters.
        ViewPager2Helper.bind(findViewById<MagicIndicator>(com.calmeno.clb.R.id.magicIndicator), viewPager2)

    }


    companion object {
        private const val KEY_ORDER_SN ="order_sn"
        /**
         * Builds the one intent form this screen reads, with the order number stored under
         * KEY_ORDER_SN.
         */
        fun intentFor(context: Context, sn: String): Intent {
            val intent = Intent(context, LogisticsActivity::class.java)
            intent.putExtra(KEY_ORDER_SN, sn)
            return intent
        }
    }
}
