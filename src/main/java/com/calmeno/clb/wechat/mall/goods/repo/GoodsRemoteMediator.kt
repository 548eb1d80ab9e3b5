/*
 * Loads goods pages from the network into the Room cache for a paged list filtered by the fields
 * of vo. Refresh clears the cached goods and this list's remote key, then requests page 1. Append
 * reads the stored next page key, and prepend ends at once. Each response's goods and its next key
 * are written together in one transaction. Any exception is returned as an error result.
 */
package com.calmeno.clb.wechat.mall.goods.repo

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.calmeno.clb.wechat.mall.api.ApiKt.getGoods
import com.calmeno.clb.wechat.mall.api.entity.ShopGoodsVo
import com.calmeno.clb.wechat.mall.api.entity.SubredditRemoteKey
import com.calmeno.clb.wechat.mall.api.entity.nextKey
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.api.room.GoodsDao
import com.calmeno.clb.wechat.mall.api.room.SubredditRemoteKeyDao
import com.calmeno.clb.wechat.mall.goods.OptionalVo

@OptIn(ExperimentalPagingApi::class)
class GoodsRemoteMediator(
    private val vo: OptionalVo
) : RemoteMediator<Int, ShopGoodsVo>() {

    companion object {
        /**
         * Every instance of this mediator reads and writes remote-key rows under this one
         * constant, whatever vo holds.
         */
        private const val SUBREDDIT = "GoodsRemoteMediator"
    }

    private val db = AppDatabase.getInstance()

    internal val postDao: GoodsDao = db.goodsDao()
    internal val remoteKeyDao: SubredditRemoteKeyDao = db.subredditRemoteKeyDao()

    override suspend fun load(loadType: LoadType, state: PagingState<Int, ShopGoodsVo>): MediatorResult {
        try {
            // page to request: first page on refresh, stored next key on append
            val page = when (loadType) {
                // Refresh always restarts from page 1 and ignores the anchor position in state.
                LoadType.REFRESH -> 1
                // The list only grows at its end, so prepend never loads anything.
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    val remoteKey = db.withTransaction {
                        remoteKeyDao.remoteKeyByPost(SUBREDDIT)
                    }
                    // A null key stored from the previous response ends appending without a
                    // request.
                    if (remoteKey.nextPageKey == null) {
                        return MediatorResult.Success(endOfPaginationReached = true)
                    }
                    remoteKey.nextPageKey!!
                }
            }

            // rollpage is initialLoadSize on refresh and pageSize on append; for example, with a
            // pageSize of 20 and an initialLoadSize of 60, refresh sends p=1 and rollpage=60.
            val sp = mapOf(
                "keyword" to vo.keyword,
                "type" to vo.type,
                "bigid" to vo.bigid,
                "smallid" to vo.smallid,
                "brand_id" to vo.brand_id,
                "p" to page.toString(),
                "rollpage" to "${if (loadType == LoadType.REFRESH) state.config.initialLoadSize else state.config.pageSize}"
            )
            val response = getGoods(sp)
            // A null or empty data list ends pagination, but its key is still stored below.
            val endOfPaginationReached = response.data.isNullOrEmpty()
            // Clearing and inserting in a single transaction means readers see the whole change or
            // none of it.
            db.withTransaction {
                // on refresh, drop cached goods and this list's remote keys
                if (loadType == LoadType.REFRESH) {
                    postDao.clear()
                    remoteKeyDao.deleteBySubreddit(SUBREDDIT)
                }
                remoteKeyDao.insert(SubredditRemoteKey(SUBREDDIT, response.page_info.nextKey()))
                postDao.goodsInsertAll(response.data ?: emptyList())
            }
            return MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
        } catch (e: Exception) {
            // Network and database failures alike become an Error result, which Paging reports to
            // the list.
            return MediatorResult.Error(e)
        }
    }

}
