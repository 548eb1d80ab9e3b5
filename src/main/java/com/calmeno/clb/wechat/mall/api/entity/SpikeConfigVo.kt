/*
 * Room entity storing one row per id, with three nullable string columns defaulting to null.
 */
package com.calmeno.clb.wechat.mall.api.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SpikeConfigVo (
    @PrimaryKey val id: String ,
    val xcx_spike: String?=null,
    val spike_img: String?=null,
    val default_img: String?=null
)
