/*
 * Acts as a TextView callback that starts LaunchWhenCreatedBlock, given this handler, on the
 * fragment's view lifecycle scope.
 */
package com.calmeno.clb.wechat.mall.shop.ad

import android.widget.TextView
import androidx.lifecycle.lifecycleScope

/**
 * TextView 初始化回调
 *
 */
class TextViewInitHandler(private val fragment: AdFragment) : (TextView) -> Unit {

    override fun invoke(showWaitView: TextView) {
        // Must run while the fragment has a view, since viewLifecycleOwner throws otherwise; the
        // work is cancelled when that view is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenCreated(
            LaunchWhenCreatedBlock(this)
        )
    }

}
