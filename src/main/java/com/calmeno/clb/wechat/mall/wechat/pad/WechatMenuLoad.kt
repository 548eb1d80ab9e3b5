/*
 * Calls the create-menu service while a loading indicator is shown, then shows its outcome.
 */
package com.calmeno.clb.wechat.mall.wechat.pad

import com.calmeno.clb.wechat.mall.api.IWechatService
import com.calmeno.clb.wechat.mall.api.entity.ResponseVo
import com.calmeno.clb.wechat.mall.base.BaseFragment
import com.calmeno.clb.wechat.mall.base.showApiResult

suspend fun BaseFragment.loadMenu() {
    showLoading()
    // An exception becomes null, so the failure still reaches showApiResult and the indicator is
    // closed.
    val vo: ResponseVo<*>? = try {
        IWechatService.createMenu()
    } catch (e: Exception) {
        null
    }
    showApiResult(vo)
    closeLoading()
}
