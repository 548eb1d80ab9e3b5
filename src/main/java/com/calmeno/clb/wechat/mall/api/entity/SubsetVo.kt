/*
 * Room entity keyed by id whose other columns are all nullable strings.
 */
package com.calmeno.clb.wechat.mall.api.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only status is a var, so it can change after construction.
 */
@Entity
data class SubsetVo(
    @PrimaryKey val id: String,
    val shopid: String? = null,
    val catname: String? = null,
    val parentid: String? = null,
    val base_category_id: String? = null,
    val thumb: String? = null,
    val xcx_index: String? = null,
    var status: String? = null,
    val sort: String? = null
)
