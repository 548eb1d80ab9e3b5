/*
 * Opens the add-custom-menu screen in Add mode from the WechatMenu fragment and waits for it to
 * finish. The menu list is reloaded only if that screen returns RESULT_OK.
 */
package com.calmeno.clb.wechat.mall.wechat

import android.app.Activity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.calmeno.clb.wechat.mall.base.utils.startForResult

/**
 * 微信公众号
 * 添加自定义菜单按钮监听
 */
class WechatMenuAddClickListener(
        private val menu: WechatMenu
) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(menu) {
            // 打开自定义菜单添加页面
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                val aty = requireActivity()
                val intent = WechatMenuAddActivity.intentFor(
                        requireContext(), OperateType.Add,
                        null
                )
                startForResult(aty, intent)
                        .takeIf {
                            // Any other result code, such as a cancel, leaves the list as it is.
                            it.resultCode == Activity.RESULT_OK
                        }?.let {
                            mMenuAdapter.refresh()
                        }
            }
        }
    }
}
