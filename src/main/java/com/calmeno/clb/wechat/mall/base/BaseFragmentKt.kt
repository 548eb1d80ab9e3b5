/*
 * Runs a block under the view lifecycle with loading shown around it, and does nothing before the
 * view exists.
 */
package com.calmeno.clb.wechat.mall.base

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

fun BaseFragment.lifecycleScopeWithLoading(block: suspend CoroutineScope.() -> Unit) {
    view?.apply {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            showLoading()
            block.invoke(this)
            // Closes right away, with no 500 ms minimum.
            closeLoading()
        }
    }

}
