package com.calmeno.clb.wechat.mall.act.special

/**
 * What the activity search screen is opened for: Period picks an activity period (it answers
 * with the extras "start" and "end").
 */
enum class ActSearchMode {
    Period
}
