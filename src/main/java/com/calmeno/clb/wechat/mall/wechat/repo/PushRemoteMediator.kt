package com.calmeno.clb.wechat.mall.wechat.repo

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.calmeno.clb.wechat.mall.api.IWechatService
import com.calmeno.clb.wechat.mall.api.entity.SubredditRemoteKey
import com.calmeno.clb.wechat.mall.api.entity.WechatPushVo
import com.calmeno.clb.wechat.mall.api.entity.nextKey
import com.calmeno.clb.wechat.mall.api.room.AppDatabase

@OptIn(ExperimentalPagingApi::class)
class PushRemoteMediator : RemoteMediator<Int, WechatPushVo>() {
    private val db = AppDatabase.getInstance()
    val dao = db.wechatDao()
    val remoteKeyDao = db.subredditRemoteKeyDao()

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, WechatPushVo>
    ): MediatorResult {
        try {
            val loadKey = when (loadType) {
                LoadType.REFRESH -> FIRST_PAGE

                // REFRESH always loads the first page, so prepending is never needed.
                // Immediately return, reporting end of pagination.
                LoadType.PREPEND ->
                    return MediatorResult.Success(endOfPaginationReached = true)

                LoadType.APPEND -> {
                    // The key row is stored under the fixed SUBREDDIT name, so every instance of
                    // this mediator shares one next-page key.
                    val remoteKey = db.withTransaction {
                        remoteKeyDao.remoteKeyByPost(SUBREDDIT)
                    }

                    // No next page stored: nothing more to load
                    remoteKey.nextPageKey
                        ?: return MediatorResult.Success(endOfPaginationReached = true)
                }
            }
            // REFRESH asks for initialLoadSize rows and later appends ask for pageSize, so the
            // page number in "p" only lines up when both sizes are equal.
            val rollpage = (if (loadType == LoadType.REFRESH) {
                state.config.initialLoadSize
            } else {
                state.config.pageSize
            }).toString()
            val response = IWechatService.weixin_log(
                mutableMapOf(
                    "p" to loadKey.toString(), "rollpage" to rollpage
                )
            )
            val posts = response.data
            // Clearing, storing the key and inserting run in one transaction, so readers never see
            // an emptied table or a key without its rows.
            db.withTransaction {
                // if it's a refresh, clear the table first
                if (loadType == LoadType.REFRESH) {
                    dao.pushClear()
                    remoteKeyDao.deleteBySubreddit(SUBREDDIT)
                }

                // Store the key of the next page to load.
                remoteKeyDao.insert(
                    SubredditRemoteKey(
                        SUBREDDIT,
                        response.page_info.nextKey()
                    )
                )

                // Insert new items into database, which invalidates the current
                // PagingData, allowing Paging to present the updates in the DB.
                dao.pushInsertAll(posts ?: emptyList())
            }
            // A null or empty data list ends pagination; the key written above is then never used.
            val endOfPaginationReached = posts.isNullOrEmpty()

            return MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
        } catch (exception: Exception) {
            return MediatorResult.Error(exception)
        }
    }

    companion object {
        private const val FIRST_PAGE = 1
        private const val SUBREDDIT = "PushRemoteMediator"
    }
}
