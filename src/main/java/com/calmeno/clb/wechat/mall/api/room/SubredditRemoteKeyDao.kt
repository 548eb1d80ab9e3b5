/*
 * Suspend Room DAO holding remote paging key rows per subreddit value. insert replaces a row with
 * the same primary key, and the lookup and delete both filter on the subreddit column.
 */
package com.calmeno.clb.wechat.mall.api.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calmeno.clb.wechat.mall.api.entity.SubredditRemoteKey

@Dao
interface SubredditRemoteKeyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(keys: SubredditRemoteKey)

    @Query("SELECT * FROM SubredditRemoteKey WHERE subreddit=:subreddit")
    suspend fun remoteKeyByPost(subreddit: String): SubredditRemoteKey

    @Query("DELETE FROM SubredditRemoteKey WHERE subreddit=:subreddit")
    suspend fun deleteBySubreddit(subreddit: String)

}
