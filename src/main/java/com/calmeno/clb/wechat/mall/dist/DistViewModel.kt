/*
 * Turns the current search filter into a paged stream of distribution orders. Each OptionalVo
 * emitted by the LiveData builds a new Pager. That Pager's RemoteMediator receives the filter, and
 * its pages are read from the Room order table. transformLatest cancels the previous Pager's
 * stream whenever a new filter arrives. The setter methods post a new filter only when a field
 * actually changes, so repeated identical input does not reload.
 */
package com.calmeno.clb.wechat.mall.dist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.calmeno.clb.wechat.mall.api.entity.DistOrderVo
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.dist.repo.OrderRemoteMediator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class DistViewModel : ViewModel() {

    /**
     * Starts with a non-null default filter, so asFlow emits at once and the first page loads
     * before any search is set.
     */
    private val _optionalLiveData: MutableLiveData<OptionalVo> = MutableLiveData(OptionalVo())
    val optionalVoLiveData: LiveData<OptionalVo> = _optionalLiveData

    /**
     * 使用 [Flow] 实例接收数据
     */
    @OptIn(ExperimentalPagingApi::class)
    val orderData: Flow<PagingData<DistOrderVo>> =
        optionalVoLiveData.asFlow().transformLatest { vo ->
            // 网络请求添加搜索关键字，与搜索的时间
            emitAll(Pager(
                config = PagingConfig(20, initialLoadSize = 20),
                remoteMediator = OrderRemoteMediator(vo),
                pagingSourceFactory = { AppDatabase.getInstance().distDao().orderPagingSource() }
            ).flow)
        }

    /**
     * 设置要搜索的关键字
     */
    fun keyword(keyword: String?) {
        val vo: OptionalVo = _optionalLiveData.value ?: OptionalVo()
        // Unchanged keyword, including null to null, posts nothing.
        if (keyword != vo.keyword) {
            _optionalLiveData.postValue(vo.copy(keyword = keyword))
        }
    }

    /**
     * 设置要搜索的时间与类型
     */
    fun dateAndStatus(begin: String?, end: String?, type: String?) {
        val vo: OptionalVo = _optionalLiveData.value ?: OptionalVo()
        val new: OptionalVo = vo.copy(start_time = begin, end_time = end, type = type)
        // Data-class equality compares all four fields; an unchanged date range and type skip the
        // reload.
        if (vo != new) {
            _optionalLiveData.postValue(new)
        }
    }

    fun reset() {
        // Posts unconditionally, so calling reset on an already-default filter still restarts
        // paging.
        _optionalLiveData.postValue(OptionalVo())
    }
}
