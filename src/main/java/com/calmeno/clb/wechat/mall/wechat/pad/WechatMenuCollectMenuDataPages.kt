/*
 * Pushes every menu data emission into the adapter; a newer emission cancels the pending submit.
 */
package com.calmeno.clb.wechat.mall.wechat.pad

import kotlinx.coroutines.flow.collectLatest

suspend fun WechatMenu.collectMenuDataPages() {
    viewModel.menuData.collectLatest {
        mMenuAdapter.submitData(it)
    }
}
