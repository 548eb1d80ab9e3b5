/*
 * Builds a paged stream of orders read from the local database, with an OrderRemoteMediator built
 * from the options attached as the remote mediator.
 */
package com.calmeno.clb.wechat.mall.order.repo

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import kotlinx.coroutines.flow.Flow

/**
 * 订单数据仓库
 */
object Repo {


    //当前options条件对应的订阅者
    fun mediator(vo: OptionalVo): Flow<PagingData<OrderVo>> {
        // Each call makes a new Pager with 20-item pages and a 20-item first load, and the factory
        // returns a new source whenever Paging invalidates.
        return Pager(
            PagingConfig(pageSize = 20, initialLoadSize = 20),
            remoteMediator = OrderRemoteMediator(vo),
            pagingSourceFactory = { AppDatabase.getInstance().orderDao().datas() }
        ).flow
    }
}
