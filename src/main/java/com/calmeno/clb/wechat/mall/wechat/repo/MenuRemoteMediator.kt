/*
 * Caches menu pages from the remote service in Room for Paging, along with a single next-page key.
 * A refresh starts at page 1 and wipes the cached menus and the key. Each load then writes the
 * fetched rows and the new key in one transaction. Appends read that key back to pick the page to
 * request.
 */
package com.calmeno.clb.wechat.mall.wechat.repo

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.calmeno.clb.wechat.mall.api.IWechatService
import com.calmeno.clb.wechat.mall.api.entity.SubredditRemoteKey
import com.calmeno.clb.wechat.mall.api.entity.WechatMenuVo
import com.calmeno.clb.wechat.mall.api.entity.nextKey
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.api.room.SubredditRemoteKeyDao
import com.calmeno.clb.wechat.mall.api.room.WechatDao

@OptIn(ExperimentalPagingApi::class)
class MenuRemoteMediator() : RemoteMediator<Int, WechatMenuVo>() {
    private val db =AppDatabase.getInstance()
    val dao: WechatDao=db.wechatDao()
    val remoteKeyDao: SubredditRemoteKeyDao= db.subredditRemoteKeyDao()
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, WechatMenuVo>
    ): MediatorResult {
        return try {
            val page = when (loadType) {
                LoadType.REFRESH -> 1
                // Pages are only ever added after the last one, so prepend ends at once.
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    val remoteKey = db.withTransaction {
                        remoteKeyDao.remoteKeyByPost(SUBREDDIT)
                    }
                    // After the last page the stored key is null, so appending ends without a
                    // network call.
                    if (remoteKey.nextPageKey == null) {
                        return MediatorResult.Success(true)
                    } else {
                        remoteKey.nextPageKey!!
                    }
                }
            }
            // A refresh asks for initialLoadSize rows and an append asks for pageSize rows, sent
            // as a string like the page number.
            val pagesize=if (loadType == LoadType.REFRESH) {
                state.config.initialLoadSize.toString()
            } else {
                state.config.pageSize.toString()
            }
            val data =
                IWechatService.lists(mutableMapOf("p" to page.toString(), "rollpage" to pagesize))
            //重载全部，所以先删除旧数据
            db.withTransaction {
                // The clear shares the insert's transaction, so the removal and the new rows
                // commit together.
                if (loadType == LoadType.REFRESH) {
                    dao.menuClear()
                    remoteKeyDao.deleteBySubreddit(SUBREDDIT)
                }
                remoteKeyDao.insert(
                    SubredditRemoteKey(
                        SUBREDDIT,
                        data.page_info.nextKey()
                    )
                )
                // A null list stores no rows, but the key is still written above.
                dao.menuInsertAll(data.data ?: emptyList())
            }
           // A page with null or zero rows marks the end, which stops later appends.
           return MediatorResult.Success(endOfPaginationReached = data.data==null ||data.data.isEmpty())

        } catch (e: Exception) {
            // Any network or database exception becomes an Error result instead of escaping load.
            return MediatorResult.Error(e)
        }
    }

    companion object {
        /**
         * This is the fixed key for the one remote-key row that this mediator writes and deletes.
         */
        private const val SUBREDDIT = "MenuRemoteMediator"
    }
}
