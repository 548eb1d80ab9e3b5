/*
 * Three operation modes: adding, editing or viewing details.
 */
package com.calmeno.clb.wechat.mall.goods

enum class OpMode {
    Add, Edit, Details
}
