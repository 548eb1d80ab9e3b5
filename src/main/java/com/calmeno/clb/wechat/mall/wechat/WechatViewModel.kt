/*
 * Exposes two paged streams, one of menus and one of push records. Each reads pages from a Room
 * paging source. A RemoteMediator asks for more data at the edges of the loaded list.
 */
package com.calmeno.clb.wechat.mall.wechat

import androidx.lifecycle.ViewModel
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.calmeno.clb.wechat.mall.api.entity.WechatMenuVo
import com.calmeno.clb.wechat.mall.api.entity.WechatPushVo
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.wechat.repo.MenuRemoteMediator
import com.calmeno.clb.wechat.mall.wechat.repo.PushRemoteMediator
import kotlinx.coroutines.flow.Flow

@ExperimentalPagingApi
class WechatViewModel : ViewModel() {

    /**
     * Pages of 20, with an initial load of 20. Pager calls the factory for a new source from the
     * singleton database whenever the previous one is invalidated.
     */
    val menuData: Flow<PagingData<WechatMenuVo>> = Pager(
        PagingConfig(20, initialLoadSize = 20),
        remoteMediator = MenuRemoteMediator(),
        pagingSourceFactory = { AppDatabase.getInstance().wechatDao().menuPagingSource() })
        .flow
    /**
     * Push records use the same setup, with their own mediator and DAO query.
     */
    val pushData: Flow<PagingData<WechatPushVo>> = Pager(
        PagingConfig(20, initialLoadSize = 20),
        remoteMediator = PushRemoteMediator(),
        pagingSourceFactory = { AppDatabase.getInstance().wechatDao().pushPagingSource() })
        .flow
}
