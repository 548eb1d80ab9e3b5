/*
 * Flips a project's top flag on the server while a loading indicator shows, and writes the flipped
 * flag to the local database only on a successful response.
 */
package com.calmeno.clb.wechat.mall.shop.pre

import com.calmeno.clb.wechat.mall.api.IShopPreService
import com.calmeno.clb.wechat.mall.api.entity.PreProjectVo
import com.calmeno.clb.wechat.mall.api.entity.isSucceed
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.base.BaseFragment

private suspend fun putAwayWithLoading(
    fragment: BaseFragment,
    vo: PreProjectVo,
) {
    fragment.showLoading()
    // A failed request is treated like an unsuccessful response.
    val response = try {
        IShopPreService.service_top(vo.id, vo.switchIsTop())
    } catch (e: Exception) {
        null
    }
    if (response.isSucceed()) {
        AppDatabase.getInstance().shopDao().preUpdate(vo.copy(is_top = vo.switchIsTop()))
    }
    // Reached even when the request throws, because that exception is caught above.
    fragment.closeLoading()
}
