/*
 * Opens the menu-add screen for a result when clicked, and refreshes the menu adapter only when
 * that screen reports success.
 */
package com.calmeno.clb.wechat.mall.wechat.pad

import android.app.Activity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.calmeno.clb.wechat.mall.base.utils.startForResult
import com.calmeno.clb.wechat.mall.wechat.OperateType
import com.calmeno.clb.wechat.mall.wechat.WechatMenuAddActivity

class WechatMenuAddClickListener(
    private val menu: WechatMenu
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The wait runs in the fragment's view lifecycle scope and is suspended while the view is
        // below the created state.
        menu.viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            val result = menu.requireActivity().startForResult(
                WechatMenuAddActivity.intentFor(
                    menu.requireContext(), OperateType.Add, null
                )
            )
            // Any other result code, such as a cancel, leaves the list as it is.
            if (result.resultCode == Activity.RESULT_OK) {
                menu.mMenuAdapter.refresh()
            }
        }
    }
}
