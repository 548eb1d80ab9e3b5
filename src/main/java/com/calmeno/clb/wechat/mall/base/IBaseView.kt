/*
 * Loading-indicator contract shared by the base activity and base fragment.
 */
package com.calmeno.clb.wechat.mall.base

interface IBaseView {

    fun showLoading()

    fun closeLoading()
}
