/*
 * Maps a NoticeVo to its id string, for use as a selector function.
 */
package com.calmeno.clb.wechat.mall.shop.home

import com.calmeno.clb.wechat.mall.api.entity.NoticeVo

object SortedIdSelector : (NoticeVo) -> String {
    override fun invoke(vo: NoticeVo): String = vo.id
}
