/*
 * Replaces the stored selected goods by clearing first, then adding; null adds nothing.
 */
package com.calmeno.clb.wechat.mall.act.special

import com.calmeno.clb.wechat.mall.api.entity.ActGoodsSelectedVo as ActSelectGoodsVo
import com.calmeno.clb.wechat.mall.api.room.SelectedDao

internal fun replaceSelectedGoods(dao: SelectedDao, goods: List<ActSelectGoodsVo>?) {
    dao.actGoodsClear()
    dao.actGoodsAdd(goods ?: listOf())
}
