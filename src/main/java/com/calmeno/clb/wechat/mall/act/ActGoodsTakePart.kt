package com.calmeno.clb.wechat.mall.act

/**
 * 参与设定
 */
enum class ActGoodsTakePart {
    /**
     * All covers every product, and Some limits it to products picked one by one.
     */
    All, //所有商品
    Some //指定商品
}
