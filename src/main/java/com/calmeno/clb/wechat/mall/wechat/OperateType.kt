package com.calmeno.clb.wechat.mall.wechat

/**
 * Mode of a screen: creating, editing, or read-only details.
 */
enum class OperateType {
    Add,//新增
    Edit,//编辑
    Details//详情
}
