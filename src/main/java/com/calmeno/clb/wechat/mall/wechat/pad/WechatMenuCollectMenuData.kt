/*
 * Submits each menu paging data emission to the adapter; a newer emission cancels the pending
 * submit.
 */
package com.calmeno.clb.wechat.mall.wechat.pad

import kotlinx.coroutines.flow.collectLatest

suspend fun WechatMenu.collectMenuData() {
    viewModel.menuData.collectLatest {
        mMenuAdapter.submitData(it)
    }
}
