/*
 * Supplies the page fragments for WechatFragment's pager, one per title, as a FragmentStateAdapter
 * tied to the host's child fragment manager and lifecycle. The first two pages depend on a
 * permission and are replaced by a no-access page when checkAccess2 fails.
 */
package com.calmeno.clb.wechat.mall.wechat.pad

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.calmeno.clb.manage.NewPermission
import com.calmeno.clb.wechat.mall.base.NoAccessPermissionFragment
import com.calmeno.clb.wechat.mall.wechat.WechatCard
import com.calmeno.clb.wechat.mall.wechat.WechatPush

class WechatPagerAdapter(manager: FragmentManager, lifecycle: Lifecycle, private val fragment: WechatFragment, private val pager: ViewPager2, private val titles: List<String>) : FragmentStateAdapter(manager, lifecycle) {
    override fun getItemCount(): Int {
        return titles.size
    }

    /**
     * Positions follow the titles order: 0 is basic settings, 1 menus (each behind its permission),
     * 2 cards, 3 push records; any other index falls back to cards.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // The check runs when the fragment is created, so a page keeps that result until the
            // adapter creates it again.
            0 -> if (NewPermission.checkAccess2(fragment.context, "170")) WechatBase() else NoAccessPermissionFragment()
            1 -> if (NewPermission.checkAccess2(fragment.context, "171")) WechatMenu() else NoAccessPermissionFragment()
            2 -> {
                WechatCard()
            }
            3 -> {
                WechatPush()
            }
            else -> WechatCard()
        }
    }
}
