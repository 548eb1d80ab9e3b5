package com.calmeno.clb.wechat.mall.act

/**
 * 0添加 1.修改 2.详情
 */
enum class ActOpMode {
    /**
     * Declaration order matters if any caller maps by ordinal: the class doc gives 0 for Add, 1
     * for Edit, 2 for Details.
     */
    Add,
    Edit,
    Details
}
