/*
 * Builds the tab strip for WechatFragment's MagicIndicator: one styled text title per entry in
 * titles, each wired to a TitleClickListener that holds its index, plus a single rounded line
 * drawn under the selected title. The navigator calls getCount to know how many titles to request.
 * WechatFragment passes the same list to the pager adapter, so tabs and pages always match in
 * number.
 */
package com.calmeno.clb.wechat.mall.wechat.pad

import android.content.Context
import android.graphics.Color
import com.calmeno.clb.wechat.mall.LinePagerIndicator0
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

internal class TitleNavigatorAdapter(internal val fragment: WechatFragment, internal val titles: List<String>) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return this.titles.size
    }
    override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
        val simplePagerTitleView = SimplePagerTitleView(context)
        simplePagerTitleView.text = titles[index]
        simplePagerTitleView.paint.setFakeBoldText(false)
        // Padding is uneven: 7.5dp on each side and 8dp on top, but 19dp at the bottom, which
        // leaves room for the indicator line drawn 12dp above the bottom edge.
        simplePagerTitleView.setPadding(UIUtil.dip2px(context, 7.5), UIUtil.dip2px(context, 8.0), UIUtil.dip2px(context, 7.5), UIUtil.dip2px(context, 19.0))
        simplePagerTitleView.textSize = 15.0f
        simplePagerTitleView.normalColor = Color.parseColor("#ff8c8c8c")
        simplePagerTitleView.selectedColor = Color.parseColor("#272727")
        // The index captured here is passed to setCurrentItem and changeTitle, so the title order
        // must match the page order in WechatPagerAdapter.
        simplePagerTitleView.setOnClickListener(TitleClickListener(this, index))
        return simplePagerTitleView
    }


    override fun getIndicator(context: Context): IPagerIndicator? {
        val indicator = LinePagerIndicator0(context)
        // MODE_EXACTLY draws the line at the fixed lineWidth of 48dp, centred under each title,
        // instead of matching the width of the title text.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.yOffset = UIUtil.dip2px(context, 12.0).toFloat()
        indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
        indicator.lineWidth = UIUtil.dip2px(context, 48.0).toFloat()
        indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
        return indicator
    }
}
