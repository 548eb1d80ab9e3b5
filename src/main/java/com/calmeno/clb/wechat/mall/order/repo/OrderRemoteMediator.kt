/*
 * Loads pages of orders from the remote order list call into the local Room database, where a
 * Paging source reads them as OrderVo rows. Each load picks a page number, sends the filter fields
 * of the given OptionalVo with that page and a page size, then writes the orders and the next-page
 * key in one transaction. A refresh first clears the stored orders and the key, and later appends
 * read that key back to go on.
 */
package com.calmeno.clb.wechat.mall.order.repo

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.calmeno.clb.wechat.mall.api.ApiKt.Order
import com.calmeno.clb.wechat.mall.api.entity.SubredditRemoteKey
import com.calmeno.clb.wechat.mall.api.entity.nextKey
import com.calmeno.clb.wechat.mall.api.room.AppDatabase

@OptIn(ExperimentalPagingApi::class)
class OrderRemoteMediator(
        private val vo: OptionalVo
) : RemoteMediator<Int, OrderVo>() {
    private val db = AppDatabase.getInstance()

    private val postDao = db.orderDao()
    private val remoteKeyDao = db.subredditRemoteKeyDao()

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, OrderVo>
    ): MediatorResult {
        return try {
            val page: Int = when (loadType) {
                LoadType.REFRESH -> 1
                LoadType.PREPEND -> {
                    // Going backwards is not supported, so prepend ends at once without any
                    // request.
                    return MediatorResult.Success(endOfPaginationReached = true)
                }
                LoadType.APPEND -> {
                    val key = db.withTransaction {
                        remoteKeyDao.remoteKeyByPost(SUBREDDIT)
                    }
                    // A stored key with no next page means the last load reached the end.
                    if (key.nextPageKey == null) {
                        return MediatorResult.Success(
                            endOfPaginationReached = true
                        )
                    }
                    key.nextPageKey!!
                }
            }

            val option = mapOf(
                "key" to vo.key,
                "type" to vo.type,
                "payment_code" to vo.payment_code,
                "order_type" to vo.order_type,
                "begin" to vo.begin,
                "end" to vo.end,
                "p" to page.toString(),
                // first page uses the initial load size, later pages the page size
                "rollpage" to when (loadType) {
                    LoadType.REFRESH -> state.config.initialLoadSize
                    else -> state.config.pageSize
                }.toString()
            )
            val response = Order.orderlist(option)

            val posts = response.data
            db.withTransaction {
                // Clearing in the same transaction as the insert means readers see either the old
                // rows or the new ones, never an empty list in between.
                if (loadType == LoadType.REFRESH) {
                    postDao.clear()
                    remoteKeyDao.deleteBySubreddit(SUBREDDIT)
                }
                remoteKeyDao.insert(SubredditRemoteKey(SUBREDDIT, response.page_info.nextKey()))


                postDao.insertAll(posts ?: emptyList())
            }

            // An absent or empty data list ends paging, so a page returning [] stops further
            // appends.
            MediatorResult.Success(
                endOfPaginationReached = posts == null || posts.isEmpty()
            )
        } catch (e: Exception) {
            // Any failure, whether in the request or the database, is returned as an Error result
            // instead of thrown.
            MediatorResult.Error(e)
        }
    }

    companion object {
        /**
         * Fixed key under which the single remote-key row for orders is stored.
         */
        private const val SUBREDDIT = "order"
    }
}
