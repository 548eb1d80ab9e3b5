package com.calmeno.clb.wechat.mall.wechat

import kotlinx.coroutines.flow.collectLatest

/**
 * 微信公众号
 * 观察菜单数据
 */
suspend fun WechatMenu.observeMenuData() = viewModel.menuData
        .collectLatest(mMenuAdapter::submitData)
