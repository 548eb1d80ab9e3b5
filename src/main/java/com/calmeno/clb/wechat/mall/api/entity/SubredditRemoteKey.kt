/*
 * Room entity storing one nullable nextPageKey for each subreddit primary key.
 */
package com.calmeno.clb.wechat.mall.api.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SubredditRemoteKey(
    @PrimaryKey val subreddit: String,
    val nextPageKey: Int?
)
