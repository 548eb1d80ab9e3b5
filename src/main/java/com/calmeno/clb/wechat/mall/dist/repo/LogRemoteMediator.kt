/*
 * Keeps a local Room copy of distribution log entries for one keyword in step with the paged
 * notice_log API, for the Paging RemoteMediator flow. Each load picks a page number, fetches a
 * page sized from the PagingState config, then stores the rows and the next page key in one
 * transaction. The saved key is the state shared between loads: REFRESH resets it, APPEND reads it
 * back, PREPEND never fetches.
 */
package com.calmeno.clb.wechat.mall.dist.repo

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.LoadType.REFRESH
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.calmeno.clb.wechat.mall.api.IDistService
import com.calmeno.clb.wechat.mall.api.entity.DistLogVo
import com.calmeno.clb.wechat.mall.api.entity.ResponseVo
import com.calmeno.clb.wechat.mall.api.entity.SubredditRemoteKey
import com.calmeno.clb.wechat.mall.api.entity.nextKey
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.api.room.DistDao
import com.calmeno.clb.wechat.mall.api.room.SubredditRemoteKeyDao

@OptIn(ExperimentalPagingApi::class)
class LogRemoteMediator(private val keyword: String) : RemoteMediator<Int, DistLogVo>() {
    //内部数据Key
    companion object {
        /**
         * Fixed key label that does not include keyword, so every instance reads and writes the
         * same key row.
         */
        private const val SUBREDDIT = "DistLogRemoteMediator"
    }

    private val db: AppDatabase = AppDatabase.getInstance()

    /** 数据库 Dao*/
    val postDao: DistDao = db.distDao()

    /** 分页 key Dao*/
    val remoteKeyDao: SubredditRemoteKeyDao = db.subredditRemoteKeyDao()

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, DistLogVo>
    ): MediatorResult {
        return try {
            // 要知道API接口需要的参数
            // 1.页码p
            // 2.每页个数rollpage

            //计算下一个数据分页页码,同时先处理基本数据
            val currentPage = when (loadType) {
                // Refresh always restarts at page 1.
                LoadType.REFRESH -> 1
                //不向前加载
                LoadType.PREPEND -> return MediatorResult.Success(true)
                LoadType.APPEND -> {
                    //找页码
                    val remoteKeys = db.withTransaction {
                        // Reads the next page saved by the previous load; a null value ends paging
                        // below without an API call.
                        remoteKeyDao.remoteKeyByPost(SUBREDDIT)
                    }
                    // 没有下一页页码时分页结束
                    remoteKeys.nextPageKey
                        ?: return MediatorResult.Success(endOfPaginationReached = true)

                }
            }

            val pageSize = when (loadType) {
                // The first page uses initialLoadSize and later pages use pageSize.
                REFRESH -> state.config.initialLoadSize
                else -> state.config.pageSize
            }


            //通过API获取数据
            val result = IDistService.notice_log(
                mapOf(
                    "keyword" to keyword,
                    "p" to currentPage.toString(),
                    "rollpage" to pageSize.toString()
                )
            )
            val posts = result.data

            //数据库相关操作，通过事务处理
            db.withTransaction {
                // The delete runs in the same transaction as the insert, so observers see the old
                // rows or the new ones, never an empty gap.
                if (loadType == REFRESH) {
                    postDao.logClear()
                    remoteKeyDao.deleteBySubreddit(SUBREDDIT)
                }
                //处理当前item的key信息

                remoteKeyDao.insert(
                    SubredditRemoteKey(
                        SUBREDDIT, result.page_info.nextKey()
                    )
                )
                //处理Post数据
                postDao.logInsert(posts ?: emptyList())
            }

            // A null or empty page ends paging, so a keyword with no matches stops after the
            // refresh.
            MediatorResult.Success(endOfPaginationReached = posts.isNullOrEmpty())
        } catch (exception: Exception) {
            // Any failure, network errors included, becomes an Error result.
            MediatorResult.Error(exception)
        }
    }

}
