package com.calmeno.clb.wechat.mall.act

/**
 * 参与人
 */
enum class ActActor {
    /**
     * All covers every member, and Appoint limits the activity to chosen members.
     */
    All, //所有会员
    Appoint //指定会员
}
