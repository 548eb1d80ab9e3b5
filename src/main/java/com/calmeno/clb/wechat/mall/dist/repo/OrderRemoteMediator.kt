/*
 * Feeds paged distribution orders from the network into Room for the Paging library. On refresh it
 * fetches page 1; on append it reads the stored next-page key; prepend always reports the end.
 * Each request carries the filters from opVo. The response's orders and next key are written in
 * one transaction, and a refresh first clears the old orders and key.
 */
package com.calmeno.clb.wechat.mall.dist.repo

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction
import com.calmeno.clb.wechat.mall.api.IDistService
import com.calmeno.clb.wechat.mall.api.entity.DistOrderVo
import com.calmeno.clb.wechat.mall.api.entity.SubredditRemoteKey
import com.calmeno.clb.wechat.mall.api.entity.nextKey
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.api.room.DistDao
import com.calmeno.clb.wechat.mall.api.room.SubredditRemoteKeyDao
import com.calmeno.clb.wechat.mall.dist.OptionalVo

@OptIn(ExperimentalPagingApi::class)
class OrderRemoteMediator(private val opVo : OptionalVo) :
    RemoteMediator<Int, DistOrderVo>() {

    private val db: AppDatabase = AppDatabase.getInstance()

    companion object {
        // One fixed label, so every load of this mediator reads and writes the same remote key
        // row.
        private const val SUBREDDIT = "DistOrderRemoteMediator"
    }


    private val postDao = db.distDao()
    private val remoteKeyDao = db.subredditRemoteKeyDao()

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, DistOrderVo>
    ): MediatorResult {
        return try {
            val page = when (loadType) {
                LoadType.REFRESH -> 1
                LoadType.PREPEND ->
                    return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    val remoteKey = db.withTransaction {
                        remoteKeyDao.remoteKeyByPost(SUBREDDIT)
                    }
                    // A stored key with no next page means the server has nothing more, so
                    // appending stops without a request.
                    if (remoteKey.nextPageKey == null)  return MediatorResult.Success(
                        endOfPaginationReached = true
                    )
                    remoteKey.nextPageKey
                }
            }

            val apiQuery = mapOf("keyword" to opVo.keyword,
                "starttime" to opVo.start_time,
                "endtime" to opVo.end_time,
                "type" to opVo.type,
                "p" to page.toString() ,
                "rollpage" to if (loadType == LoadType.REFRESH) state.config.initialLoadSize.toString()
                else state.config.pageSize.toString())

            val response = IDistService.apply_order(apiQuery)

            val listing = response.data

            // Clearing and inserting share one transaction, so readers never see an emptied table
            // before the new page lands.
            db.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    postDao.orderClear()
                    remoteKeyDao.deleteBySubreddit(SUBREDDIT)

                }
                remoteKeyDao.insert(
                    SubredditRemoteKey(
                        SUBREDDIT,
                        response.page_info.nextKey()
                    )
                )
                // A null data list inserts nothing, but the next key is still saved.
                postDao.orderInsert(listing ?: emptyList())
            }
            // Null or empty data ends pagination.
            MediatorResult.Success(endOfPaginationReached = listing == null || listing.isEmpty())
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }

}
