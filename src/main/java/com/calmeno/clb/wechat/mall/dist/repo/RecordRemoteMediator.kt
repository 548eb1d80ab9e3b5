/*
 * Keeps a local Room cache of distribution records in step with a paged remote endpoint that is
 * filtered by a keyword. On refresh it fetches page one. Then, in one transaction, it wipes the
 * cached records and the stored key, saves the next page key and inserts the rows. On append it
 * resumes from that stored key. Prepend never fetches anything, and any exception during a load is
 * returned as an error result rather than thrown.
 */
package com.calmeno.clb.wechat.mall.dist.repo

import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.calmeno.clb.wechat.mall.api.IDistService
import com.calmeno.clb.wechat.mall.api.entity.DistRecordVo
import com.calmeno.clb.wechat.mall.api.entity.ResponseVo
import com.calmeno.clb.wechat.mall.api.entity.SubredditRemoteKey
import com.calmeno.clb.wechat.mall.api.entity.nextKey
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.api.room.DistDao
import com.calmeno.clb.wechat.mall.api.room.SubredditRemoteKeyDao

/**
 * Each instance is bound to one keyword, but every instance reads and writes the same remote-key
 * row, because the key name is a constant.
 */
class RecordRemoteMediator(
    private val keyword: String
) : RemoteMediator<Int, DistRecordVo>() {
    private val db: AppDatabase
    val postDao: DistDao
    val remoteKeyDao: SubredditRemoteKeyDao
    init {
        db = AppDatabase.getInstance()
        this.postDao=db.distDao()
        this.remoteKeyDao=db.subredditRemoteKeyDao()
    }
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, DistRecordVo>
    ): MediatorResult {
        try {
            // Page number to request: first page on refresh, stored next key on append.
            val loadKey = when (loadType) {
                LoadType.REFRESH -> 1
                LoadType.PREPEND -> {
                    return MediatorResult.Success(
                        endOfPaginationReached = true
                    )
                }
                LoadType.APPEND -> {
                    val remoteKey = db.withTransaction {
                        remoteKeyDao.remoteKeyByPost(SUBREDDIT)
                    }

                    // A null next key means the last saved response reported no further page, so
                    // append stops here without a network call.
                    if (remoteKey.nextPageKey == null) {
                        return MediatorResult.Success(
                            endOfPaginationReached = true
                        )
                    }
                    remoteKey.nextPageKey

                }
            }


            val itemDTOList: List<DistRecordVo>?;

            // Suspending network load.
            val pageSize = when (loadType) {
                LoadType.REFRESH -> state.config.initialLoadSize
                else -> state.config.pageSize
            }
           var map: MutableMap<String, String> = LinkedHashMap()
            map["keyword"] = keyword
            map["p"] = loadKey.toString()
            map["rollpage"] = pageSize.toString()

            val vo : ResponseVo<List<DistRecordVo>> = IDistService.automatic_log(map)
            itemDTOList = vo.data;

            // Handle the response
            db.withTransaction {
                // if it's refresh we can delete all the results and start from a blank state
                if (loadType == LoadType.REFRESH) {
                    postDao.recordClear()
                    remoteKeyDao.deleteBySubreddit(SUBREDDIT)
                }
                // The key is written on every successful load, and its value comes from the
                // response's page info rather than from loadKey.
                remoteKeyDao.insert(
                    SubredditRemoteKey(
                        subreddit = SUBREDDIT,
                        nextPageKey = vo.page_info.nextKey()
                    )
                )
                postDao.recordInsert(itemDTOList ?: emptyList())
            }
            // An empty or missing data list ends pagination even if the page info reported a
            // further page.
            return MediatorResult.Success(
                endOfPaginationReached = itemDTOList.isNullOrEmpty()
            )
        } catch (e: Exception) {
            return MediatorResult.Error(e)
        }
    }
    companion object {
        private const val SUBREDDIT = "DistRecordRemoteMediator"
    }
}
