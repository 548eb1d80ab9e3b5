/*
 * Handles a click on one tab title. It moves the pager to that tab's page, then updates the host
 * fragment's toolbar title and right button through changeTitle.
 */
package com.calmeno.clb.wechat.mall.wechat.pad

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.calmeno.clb.R

internal class TitleClickListener(private val adapter: TitleNavigatorAdapter, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val viewPager = adapter.fragment.view!!.findViewById<ViewPager2>(R.id.viewPager)
        viewPager.setCurrentItem(index)
        adapter.fragment.changeTitle(adapter.titles[index], index)
    }

}
