/*
 * Fills the local Room report table from the paged remote report endpoint, for Paging to read. On
 * refresh it requests page 1, then wipes the stored reports and the remote key before saving the
 * fetched page. On append it reads the saved next-page key and requests that page. The filters in
 * opVo become request parameters, with the sort type mapped to a single sort field. Each load
 * saves the new next key and its items in one transaction, and paging ends when a page comes back
 * empty or no next key is stored.
 */
package com.calmeno.clb.wechat.mall.dist.repo

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.calmeno.clb.wechat.mall.api.IDistService
import com.calmeno.clb.wechat.mall.api.entity.DistReportVo
import com.calmeno.clb.wechat.mall.api.entity.SubredditRemoteKey
import com.calmeno.clb.wechat.mall.api.entity.nextKey
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.api.room.DistDao
import com.calmeno.clb.wechat.mall.api.room.SubredditRemoteKeyDao
import com.calmeno.clb.wechat.mall.dist.report.OptionalVo
import com.calmeno.clb.wechat.mall.dist.report.SortType

@OptIn(ExperimentalPagingApi::class)
class ReportRemoteMediator(private val opVo: OptionalVo) : RemoteMediator<Int, DistReportVo>() {
    private val db: AppDatabase = AppDatabase.getInstance()
    val postDao: DistDao = db.distDao()
    val remoteKeyDao: SubredditRemoteKeyDao = db.subredditRemoteKeyDao()

    companion object {
        // The single remote-key row is stored, read and deleted under this fixed name, so only one
        // report query is tracked at a time.
        private const val SUBREDDIT = "DistReportRemoteMediator"
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, DistReportVo>
    ): MediatorResult {
        return try {
            // 获取要加载的页
            val loadKey = when (loadType) {
                LoadType.REFRESH -> 1
                // 向前追加的逻辑可以直接为空，不需要执行
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    // 从数据库中查询
                    val remoteKey = db.withTransaction {
                        // This is the key saved by the previous load's transaction. It is missing
                        // only before the first refresh or after a refresh has cleared it.
                        remoteKeyDao.remoteKeyByPost(SUBREDDIT)
                    }
                    remoteKey.nextPageKey//没有下一页的key，就说明数据到此为止了
                        ?: return MediatorResult.Success(
                            endOfPaginationReached = true
                        )
                }
            }
            // 加载数据
            val sortPair = when (opVo.sortType) {
                // Only the chosen sort field is sent. For example, PROFIT_SORT_DES adds
                // "profit_sort" with that type's requestValue.
                SortType.ORDER_AMOUNT_SORT_ASC, SortType.ORDER_AMOUNT_SORT_DES -> {
                    "order_amount_sort" to opVo.sortType.requestValue
                }

                SortType.GOODS_NUM_SORT_ASC, SortType.GOODS_NUM_SORT_DES -> {
                    "goods_num_sort" to opVo.sortType.requestValue
                }

                SortType.PROFIT_SORT_ASC, SortType.PROFIT_SORT_DES -> {
                    "profit_sort" to opVo.sortType.requestValue
                }
            }

            val map = mapOf(
                "keyword" to opVo.keyword,
                "sales_type" to opVo.sales_type,
                "start_time" to opVo.start_time,
                "end_time" to opVo.end_time,
                sortPair,
                "p" to loadKey.toString(),
                // 刷新时使用初始加载大小，否则使用常规页大小
                "rollpage" to when (loadType) {
                    LoadType.REFRESH -> state.config.initialLoadSize
                    else -> state.config.pageSize
                }.toString()
            )

            val vo = IDistService.data_list(map)
            // Each item is tagged with the sort type of this request. A null list stays null and
            // is later saved as empty.
            val data = vo.data?.map {
                it.sortType = opVo.sortType
                it
            }

            db.withTransaction {
                // 如果是刷新操作，清理数据库
                if (loadType == LoadType.REFRESH) {
                    // Clearing happens in the same transaction as the insert, so readers never see
                    // an empty table between the two steps.
                    postDao.reportClear()
                    remoteKeyDao.deleteBySubreddit(SUBREDDIT)
                }
                // 插入/更新远程Key到数据库
                remoteKeyDao.insert(
                    SubredditRemoteKey(
                        SUBREDDIT,
                        vo.page_info.nextKey()
                    )
                )
                // 插入拉取的数据
                postDao.reportInsert(data.orEmpty())
            }
            // 判断返回的数据项里有没有数据，如果没有数据，说明数据到头了，没有更多了
            MediatorResult.Success(data == null || data.isEmpty())
        } catch (e: Exception) {
            // Any failure, from the network or the database, is returned as a load error instead
            // of being thrown.
            MediatorResult.Error(e)
        }
    }
}
