/*
 * Fills the local Room cache with goods pages from IDistService so Paging can show them. On
 * REFRESH it requests page 1, then clears cached goods and the stored page key before inserting.
 * On APPEND it reads the stored next page key. PREPEND never loads anything. Filter values come
 * from the vo passed in, and every instance stores its key under one fixed label.
 */
package com.calmeno.clb.wechat.mall.dist.repo

import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.calmeno.clb.wechat.mall.api.IDistService
import com.calmeno.clb.wechat.mall.api.entity.DistGoodsVo
import com.calmeno.clb.wechat.mall.api.entity.SubredditRemoteKey
import com.calmeno.clb.wechat.mall.api.entity.nextKey
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.api.room.DistDao
import com.calmeno.clb.wechat.mall.api.room.SubredditRemoteKeyDao
import com.calmeno.clb.wechat.mall.dist.select.OptionalVo

class GoodsRemoteMediator(
    private val vo: OptionalVo
) : RemoteMediator<Int, DistGoodsVo>() {
    private val db: AppDatabase = AppDatabase.getInstance()
    private val postDao: DistDao = db.distDao()
    private val remoteKeyDao: SubredditRemoteKeyDao = db.subredditRemoteKeyDao()

    companion object {
        // Every mediator instance reads, deletes and writes this same key row, whatever filters
        // its vo holds.
        private const val SUBREDDIT = "DistGoodsRemoteMediator"
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, DistGoodsVo>
    ): MediatorResult {
        return try {
            val page = when (loadType) {
                // A refresh always restarts from page 1, whatever key is stored.
                LoadType.REFRESH -> 1
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                // A null nextPageKey ends pagination without calling the service.
                LoadType.APPEND -> {
                    db.withTransaction {
                        remoteKeyDao.remoteKeyByPost(SUBREDDIT)
                    }.nextPageKey ?: return MediatorResult.Success(endOfPaginationReached = true)
                }
            }
            val params = mapOf(
                "keyword" to vo.keyword,
                "agentbrandid" to vo.agentbrandid,
                "bcatid" to vo.bcatid,
                "scatid" to vo.scatid,
                "minprice" to vo.minprice,
                "maxprice" to vo.maxprice,
                "p" to "$page",
                "rollpage" to "${if (loadType == LoadType.REFRESH) state.config.initialLoadSize else state.config.pageSize}"
            )
            val postsPagedResponse = IDistService.goods_lists(params)

            // A null or empty data list marks the end, but the key and rows are still written
            // below.
            val endOfPaginationReached = postsPagedResponse.data.isNullOrEmpty()
            // Clearing and inserting share one transaction, so observers never see the emptied
            // table on its own.
            db.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    postDao.goodsClear()
                    remoteKeyDao.deleteBySubreddit(SUBREDDIT)
                }
                remoteKeyDao.insert(SubredditRemoteKey(SUBREDDIT, postsPagedResponse.page_info.nextKey()))
                //插入商品
                postDao.goodsInsert(postsPagedResponse.data?: emptyList())
            }
            MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
        } catch (exception: Exception) {
            MediatorResult.Error(exception)
        }
    }
}
