/*
 * Loads pages of the user's distribution goods from the remote list call into the local database,
 * so Paging can serve them from there. Each load turns the filter values in vo, a page number and
 * a page size into one request. It then writes the returned goods and the next page key in one
 * transaction. The next page key is stored under the single fixed key SUBREDDIT, so an append
 * reads back what the previous load wrote. A refresh starts over at page 1 and first clears both
 * the stored goods and that key.
 */
package com.calmeno.clb.wechat.mall.dist.repo

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.calmeno.clb.wechat.mall.api.IDistService
import com.calmeno.clb.wechat.mall.api.entity.DistMyGoodsVo
import com.calmeno.clb.wechat.mall.api.entity.SubredditRemoteKey
import com.calmeno.clb.wechat.mall.api.entity.nextKey
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.dist.goods.OptionalVo

@OptIn(ExperimentalPagingApi::class)
class MyGoodsRemoteMediator(private val vo: OptionalVo) :
    RemoteMediator<Int, DistMyGoodsVo>()
{
    private val db = AppDatabase.getInstance()
    val postDao = db.distDao()
    val remoteKeyDao = db.subredditRemoteKeyDao()

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, DistMyGoodsVo>
    ): MediatorResult
    {
        try
        {
            val loadKey = when (loadType)
            {
                LoadType.REFRESH  -> 1
                // Pages are only added after the first one, so a prepend reports the end at once
                // without a request.
                LoadType.PREPEND  ->  return MediatorResult.Success(true)
                LoadType.APPEND  ->
                {
                    val remoteKey = db.withTransaction {
                        remoteKeyDao.remoteKeyByPost(SUBREDDIT)
                    }

                    // A null key means the previous load stored no next page, so appending stops
                    // here without calling the service.
                    if (remoteKey.nextPageKey == null) {
                        return MediatorResult.Success(true)
                    }
                    remoteKey.nextPageKey
                }
            }

            val keyword = vo.keyword
            val bigid = vo.bigid
            val smallid = vo.smallid
            val isonline = vo.isonline
            val stock = vo.stock
            // A refresh requests initialLoadSize items and an append requests pageSize; the count
            // is sent as rollpage next to the page number p.
            val loading_size = if (loadType == LoadType.REFRESH)
            {
                state.config.initialLoadSize
            } else
            {
                state.config.pageSize
            }

            val response = IDistService.my_lists(mapOf(
                "keyword" to keyword,
                "bigid" to bigid,
                "smallid" to smallid,
                "isonline" to isonline,
                "stock" to stock,
                "p" to loadKey.toString(),
                "rollpage" to loading_size.toString()
            ))
            val posts = response.data

            // Clearing, key update and insert share one transaction, so the stored goods and the
            // stored next key always change together.
            db.withTransaction {
                // if this is the first load, clear the data
                if (loadType == LoadType.REFRESH)
                {
                    postDao.myGoodsClear()
                    remoteKeyDao.deleteBySubreddit(SUBREDDIT)
                }

                // Update next page
                remoteKeyDao.insert(
                    SubredditRemoteKey(
                        SUBREDDIT,
                        response.page_info.nextKey()
                    )
                )

                // Insert new goods into database, which invalidates the
                // current PagingData, allowing Paging to present the updates.
                postDao.myGoodsInsertAll(posts ?: emptyList())
            }

            // Only a missing or empty page ends pagination; a short page that still has goods does
            // not.
            return MediatorResult.Success(
                endOfPaginationReached = posts == null || posts.isEmpty()
            )
        } catch (e: Exception)
        {
            // Any failure, from the request or the database, becomes an error result, so Paging
            // reports it in its load state.
            return MediatorResult.Error(e)
        }
    }

    companion object
    {
        private const val SUBREDDIT = "DistMyGoodsRemoteMediator"
    }
}
