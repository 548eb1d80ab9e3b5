package com.calmeno.clb.wechat.mall.wechat.pad

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * 微信公众号 自定义菜单 on the pad: the same list as the phone's, fed by the pad's collectors, adding
 * through the pad's listener.
 */
class WechatMenu : com.calmeno.clb.wechat.mall.wechat.WechatMenu() {
    override fun addListener(): View.OnClickListener = WechatMenuAddClickListener(this)

    override fun collect() {
        viewLifecycleOwner.lifecycleScope.launch { collectLoadStates() }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated { collectMenuData() }
    }
}
