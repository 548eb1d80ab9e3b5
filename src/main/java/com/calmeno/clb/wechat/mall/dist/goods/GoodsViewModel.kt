/*
 * Holds the goods filter as LiveData and turns it into a paged goods flow. filter and reset build
 * a new filter value from the current one and post it only when it differs. goods watches that
 * LiveData through asFlow and transformLatest. Each new filter cancels the previous Pager and
 * starts a new one whose MyGoodsRemoteMediator gets that filter. The rows themselves always come
 * from the database paging source.
 */
package com.calmeno.clb.wechat.mall.dist.goods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.calmeno.clb.wechat.mall.api.entity.DistMyGoodsVo
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.dist.repo.MyGoodsRemoteMediator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

/**
 * Filter state of the distributor's own goods (on-sale status, stock, category); each new filter
 * restarts paging with it.
 */
class GoodsViewModel : ViewModel() {
    private val _optionalLiveData = MutableLiveData(OptionalVo())
    val optionalLiveData: LiveData<OptionalVo> = _optionalLiveData

    /** Status ("0" all, "1", "2"), stock ("1", "-1"), big and small category; null: no filter. */
    fun filter(isonline: String?, stock: String?, bigid: String?, smallid: String?) {
        // The LiveData starts with a value; the fallback only covers a null value. copy keeps the
        // keyword and replaces the four filter fields.
        val vo = _optionalLiveData.value ?: OptionalVo()
        val new = vo.copy(isonline = isonline, stock = stock, bigid = bigid, smallid = smallid)
        // Equal filters post nothing, so picking the same filter again does not restart paging.
        if (new != vo) {
            _optionalLiveData.postValue(new)
        }
    }

    /** Drops the filters, keeping the search keyword. */
    fun reset() {
        val vo = _optionalLiveData.value ?: OptionalVo()
        // Example: keyword "tea" with stock "1" becomes OptionalVo(keyword = "tea"). When no
        // filter is set, the value is equal and nothing is posted.
        val new = OptionalVo(keyword = vo.keyword)
        if (new != vo) {
            _optionalLiveData.postValue(new)
        }
    }

    /**
     * The paging source factory takes no filter argument, so the filter reaches the data only
     * through the mediator. Pages of 20 are loaded, starting with 20.
     */
    @OptIn(ExperimentalPagingApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    val goods: Flow<PagingData<DistMyGoodsVo>> = optionalLiveData.asFlow().transformLatest { vo ->
        emitAll(
            Pager(
                config = PagingConfig(pageSize = 20, initialLoadSize = 20),
                pagingSourceFactory = { AppDatabase.getInstance().distDao().myGoodsPagingSource() },
                remoteMediator = MyGoodsRemoteMediator(vo)
            ).flow
        )
    }
}
