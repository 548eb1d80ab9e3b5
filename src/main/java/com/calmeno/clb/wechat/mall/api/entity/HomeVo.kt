/*
 * Room entity and Parcelable holding the home config list as JSON via HomeVoConverter; instances
 * built without an id share key "1".
 */
package com.calmeno.clb.wechat.mall.api.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity
@TypeConverters(HomeVoConverter::class)
data class HomeVo (@PrimaryKey @ColumnInfo(name = "id") val id: String = "1", //主键始终是1
                   @ColumnInfo(name = "config")val config: List<ConfigVo>? = null
                    ):Parcelable
