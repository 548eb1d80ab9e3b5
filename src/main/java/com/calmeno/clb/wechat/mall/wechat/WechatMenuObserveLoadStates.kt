/*
 * Collects the menu adapter's load states and shows the swipe-to-refresh spinner while a refresh
 * is loading. When userRefresh is set, one emission is skipped.
 */
package com.calmeno.clb.wechat.mall.wechat

import androidx.paging.LoadState
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calmeno.clb.R
import kotlinx.coroutines.flow.collectLatest

/**
 * 微信公众号
 * 观察菜单获取状态
 */
suspend fun WechatMenu.observeLoadStates() = mMenuAdapter.loadStateFlow
        .collectLatest {
            // The flag is cleared here, so only the next single emission is ignored and later ones
            // update the spinner again.
            if (userRefresh) {
                userRefresh = false
                return@collectLatest
            }

            // This needs the fragment's view to exist while collecting, because the non-null
            // assertion throws otherwise.
            view!!
                    .findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                    .isRefreshing = it.refresh is LoadState.Loading
        }
