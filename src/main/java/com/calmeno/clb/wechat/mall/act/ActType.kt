/*
 * Lists the three activity types: Group, Special and Spike.
 */
package com.calmeno.clb.wechat.mall.act

enum class ActType {
    Group, Special, Spike
}
