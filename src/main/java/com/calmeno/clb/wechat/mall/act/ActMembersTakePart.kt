package com.calmeno.clb.wechat.mall.act

/**
 * 参与设定
 */
enum class ActMembersTakePart {
    /**
     * All covers every member, and Some limits it to members picked one by one.
     */
    All, //所有会员
    Some //指定会员
}
