/*
 * Maps a request to its key by casting the input to OfflineGoodsVo.RequestOptional and returning
 * its key as the output type.
 */
package com.calmeno.clb.wechat.mall.goods.ofline

import androidx.arch.core.util.Function

import com.calmeno.clb.wechat.mall.api.entity.OfflineGoodsVo

class SearchKeyMapper<I, O> : Function<I, O> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(o: I) = (o as OfflineGoodsVo.RequestOptional).key as O

}
