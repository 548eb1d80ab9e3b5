package com.calmeno.clb.wechat.mall.member

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.calmeno.clb.wechat.mall.api.IActService
import com.calmeno.clb.wechat.mall.api.entity.MemberVo
import com.calmeno.clb.wechat.mall.api.entity.SubredditRemoteKey
import com.calmeno.clb.wechat.mall.api.entity.nextKey
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.api.room.MemberDao
import com.calmeno.clb.wechat.mall.api.room.SubredditRemoteKeyDao

@ExperimentalPagingApi
class MemberRemoteMediator(
    private val optionalVo: MemberVo.RequestOptional

) :
    RemoteMediator<Int, MemberVo>() {
    private val db: AppDatabase = AppDatabase.getInstance()
    private val dao: MemberDao = db.memberDao()
    private val remoteKeyDao: SubredditRemoteKeyDao = db.subredditRemoteKeyDao()

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, MemberVo>
    ): MediatorResult {
        return try {
            val page: Int
            // Pages are numbered from 1. REFRESH loads the first page,
            // APPEND continues with the page key stored after the last load.
            when (loadType) {
                LoadType.REFRESH -> page = 1
                // Prepending is never needed, since REFRESH always loads the
                // first page in the list. Immediately return, reporting end
                // of pagination.
                LoadType.PREPEND -> return MediatorResult.Success(true)
                LoadType.APPEND -> {
                    val remoteKey: SubredditRemoteKey = db.withTransaction {
                        remoteKeyDao.remoteKeyByPost(
                            SUBREDDIT
                        )
                    }

                    // We must explicitly check if the page key is null when
                    // appending, since null is only valid for initial load.
                    // If you receive null for APPEND, that means you have
                    // reached the end of pagination and there are no more
                    // items to load.
                    page = remoteKey.nextPageKey
                        ?: return MediatorResult.Success(
                            true
                        )
                }
            }
            // REFRESH asks for initialLoadSize rows and APPEND for pageSize, so with pageSize 20
            // and the Paging default of three times that, the first request fetches 60 rows.
            val initialLoadSize =
                (if (loadType == LoadType.REFRESH) {
                    state.config.initialLoadSize
                } else {
                    state.config.pageSize
                }).toString()

            val map = mutableMapOf<String, String?>(
                "p" to page.toString(),
                "rollpage" to initialLoadSize,
            )
            map.putAll(optionalVo.toMap())
            val vo = IActService.member_list(map)
            // Rows already picked in the selected table are keyed by id so each fetched member can
            // be matched without a nested scan.
            val selectedList = db.selectedDao().member().map {
                Pair(it.id, it)
            }.toMap()
            val data = vo.data?.onEach { temp ->
                if (selectedList[temp.id] != null) {
                    temp.selected = true
                }
            }
            // Clearing, the new page key and the rows commit together, so the cache never holds
            // rows without a matching key.
            db.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    dao.clear()
                    remoteKeyDao.deleteBySubreddit(SUBREDDIT)
                }
                // One key row per SUBREDDIT, overwritten on every load; the next APPEND reads its
                // page key back.
                remoteKeyDao.insert(
                    SubredditRemoteKey(
                        SUBREDDIT,
                        vo.page_info.nextKey()
                    )
                )
                dao.insertAll(data ?: listOf())
            }



            // An empty or missing data list ends pagination even if the server reports more pages.
            MediatorResult.Success(
                endOfPaginationReached = data.isNullOrEmpty()
            )
        } catch (e: Exception) {
            // Any failure, network or database, becomes an Error result so Paging can retry
            // instead of crashing.
            MediatorResult.Error(e)
        }
    }

    companion object {
        private const val SUBREDDIT = "MemberRemoteMediator"
    }

}
