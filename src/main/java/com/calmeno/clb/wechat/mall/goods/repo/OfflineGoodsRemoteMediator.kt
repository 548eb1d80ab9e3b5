/*
 * Feeds a Paging 3 pager with offline goods: pages come from the spec_list API, are cached in
 * Room, and the pager then reads them from the database. Each load picks a page number: 1 on
 * refresh, the stored next key on append, and none on prepend. It requests that page with the
 * filter options, flags goods already in the selected table, then writes the goods and the next
 * key in one transaction. A single remote-key row, keyed by SUBREDDIT, carries the paging position
 * between calls.
 */
package com.calmeno.clb.wechat.mall.goods.repo

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.calmeno.clb.wechat.mall.api.ApiKt
import com.calmeno.clb.wechat.mall.api.entity.GoodsSelectedVo
import com.calmeno.clb.wechat.mall.api.entity.OfflineGoodsVo
import com.calmeno.clb.wechat.mall.api.entity.SubredditRemoteKey
import com.calmeno.clb.wechat.mall.api.entity.nextKey
import com.calmeno.clb.wechat.mall.api.room.AppDatabase

@OptIn(ExperimentalPagingApi::class)
class OfflineGoodsRemoteMediator(
    private val optionalVo: OfflineGoodsVo.RequestOptional,
) : RemoteMediator<Int, OfflineGoodsVo>() {
    private val db = AppDatabase.getInstance()
    private val dao = db.goodsDao()
    private val remoteKeyDao = db.subredditRemoteKeyDao()

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, OfflineGoodsVo>
    ): MediatorResult {
        return try {
            val page = when (loadType) {
                LoadType.REFRESH -> {
                    1
                }
                LoadType.PREPEND -> {
                    // Paging only moves forward from page 1, so nothing is ever loaded before the
                    // first page.
                    return MediatorResult.Success(endOfPaginationReached = true)
                }
                LoadType.APPEND -> {
                    val remoteKey = db.withTransaction {
                        remoteKeyDao.remoteKeyByPost(SUBREDDIT)
                    }
                    // A missing next key ends pagination.
                    remoteKey.nextPageKey
                        ?: return MediatorResult.Success(endOfPaginationReached = true)
                }
            }

            // Refresh asks for initialLoadSize rows and appends ask for pageSize.
            val pageSize = if (loadType == LoadType.REFRESH) {
                state.config.initialLoadSize
            } else {
                state.config.pageSize
            }

            val goodsListVo = mutableMapOf<String, String?>(
                "p" to page.toString(),
                "rollpage" to pageSize.toString()
            ).also {
                // The options are added after p and rollpage, so a same-named key from toMap
                // overwrites them.
                it.putAll(optionalVo.toMap())
            }.let { ApiKt.spec_list(it) }

            // Keyed by spec_id so each returned item's id needs only one map lookup.
            val selectedGoods: Map<String, GoodsSelectedVo> = db.selectedDao().goods().map {
                it.spec_id to it
            }.toMap()

            // mark goods that are already in the selection
            val items = goodsListVo.data?.apply {
                for (it in this) {
                    selectedGoods[it.id]?.let { self-> it.selected = true }
                }
            }

            db.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    // Clearing inside the insert's transaction keeps cached rows and their next
                    // key in step.
                    dao.offlineGoodsClear()
                    remoteKeyDao.deleteBySubreddit(subreddit = SUBREDDIT)
                }

                remoteKeyDao.insert(
                    SubredditRemoteKey(
                        subreddit = SUBREDDIT,
                        nextPageKey = goodsListVo.page_info.nextKey()
                    )
                )
                dao.offlineGoodsInsertAll(items ?: emptyList())
            }

            // A null or empty page ends pagination even though a next key was stored.
            MediatorResult.Success(endOfPaginationReached = items == null || items.isEmpty())
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }

    companion object {
        private const val SUBREDDIT = "OfflineGoodsRemoteMediator"
    }
}
