/*
 * Hands each goods flow value to goodsCollectAction's handler, dropping unfinished work once a
 * newer value arrives.
 */
package com.calmeno.clb.wechat.mall.goods.ofline

import kotlinx.coroutines.flow.collectLatest

class GoodsCollector(private val activity: SelectActivity) {
    suspend fun run() {
        activity.viewModel.goods.collectLatest(goodsCollectAction(activity))
    }
}
