/*
 * Loads paged activity goods from the group, special or spike service chosen by type, and caches
 * them in Room for Paging to read. Paging calls load for each load type. The page number is kept
 * in one remote-key row under a fixed name, shared by every load. Goods already in the selected
 * table are flagged before the fetched page is stored.
 */
package com.calmeno.clb.wechat.mall.act.repo

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.calmeno.clb.wechat.mall.act.ActType
import com.calmeno.clb.wechat.mall.api.IActGroupService
import com.calmeno.clb.wechat.mall.api.IActSpecialService
import com.calmeno.clb.wechat.mall.api.IActSpikeService
import com.calmeno.clb.wechat.mall.api.entity.ActGoodsVo
import com.calmeno.clb.wechat.mall.api.entity.SubredditRemoteKey
import com.calmeno.clb.wechat.mall.api.entity.nextKey
import com.calmeno.clb.wechat.mall.api.room.AppDatabase

@ExperimentalPagingApi
class ActGoodsRemoteMediator(
    private val type: ActType,
    private val optionalVo: ActGoodsVo.RequestOptional
) : RemoteMediator<Int, ActGoodsVo>() {

    private val db = AppDatabase.getInstance()

    private val dao = db.goodsDao()
    private val remoteKeyDao = db.subredditRemoteKeyDao()

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, ActGoodsVo>
    ): MediatorResult {
        try {
            // REFRESH always restarts at page 1. PREPEND ends at once because pages only grow
            // forward. APPEND resumes from the stored next key, and a null key ends paging.
            val pageKey = when (loadType) {
                LoadType.REFRESH -> 1
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    val remoteKey = db.withTransaction {
                        remoteKeyDao.remoteKeyByPost(SUBREDDIT)
                    }
                    remoteKey.nextPageKey ?: return MediatorResult.Success(endOfPaginationReached = true)
                }
            }
            val pageSize = when (loadType) {
                LoadType.REFRESH -> state.config.initialLoadSize
                else -> state.config.pageSize
            }
            val option = mutableMapOf<String, String?>(
                "p" to pageKey.toString(),
                "rollpage" to pageSize.toString()
            )
            // Optional fields go in after the paging keys, so a same-named entry from optionalVo
            // replaces p or rollpage.
            option.putAll(optionalVo.toMap())
            val vo = when (type) {
                ActType.Group -> IActGroupService.getcatpro(option)
                ActType.Special -> IActSpecialService.getcatpro(option)
                ActType.Spike -> IActSpikeService.getcatpro(option)
            }

            // Mark goods that are already selected locally
            val selects = db.selectedDao()
                .actGoods()
                .map { it.id to it }
                .toMap()
            // Setting selected before the insert means stored rows keep the local selection, even
            // after a refresh rewrites the table.
            vo.data?.forEach {
                if (selects[it.id] != null) {
                    it.selected = true
                }
            }
            // The clear, the key write and the insert share one transaction, so readers never see
            // an emptied table paired with a stale key.
            db.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    dao.actGoodsClear()
                    remoteKeyDao.deleteBySubreddit(SUBREDDIT)
                }
                val key = SubredditRemoteKey(
                    SUBREDDIT,
                    vo.page_info.nextKey()
                )
                remoteKeyDao.insert(key)
                dao.actGoodsInsertAll(vo.data ?: emptyList())
            }

            // A null or empty page ends pagination, even though a next key was just stored.
            return MediatorResult.Success(endOfPaginationReached = vo.data.isNullOrEmpty())
        } catch (e: Exception) {
            // Any exception becomes an Error result, so Paging can report it and retry.
            return MediatorResult.Error(e)
        }
    }

    companion object {
        /**
         * Every instance uses this one key, whatever its type or options, so they all share the
         * same remote-key row.
         */
        private const val SUBREDDIT = "ActGoodsRemoteMediator"
    }
}
