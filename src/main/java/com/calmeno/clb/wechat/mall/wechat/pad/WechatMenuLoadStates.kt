/*
 * Mirrors the adapter's refresh load state onto the swipe-refresh spinner.
 */
package com.calmeno.clb.wechat.mall.wechat.pad

import androidx.paging.LoadState
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calmeno.clb.R
import kotlinx.coroutines.flow.collectLatest

suspend fun WechatMenu.collectLoadStates() {
    mMenuAdapter.loadStateFlow.collectLatest {
        // The first emission after a user refresh is skipped and the flag is cleared, so only that
        // one update leaves the spinner alone.
        if (userRefresh) {
            userRefresh = false
            return@collectLatest
        }
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .isRefreshing = it.refresh is LoadState.Loading
    }
}
