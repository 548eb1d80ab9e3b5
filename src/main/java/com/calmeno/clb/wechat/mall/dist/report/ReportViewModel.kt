/*
 * Keeps the sales report filter and turns each change to it into a fresh paged report stream. Each
 * setter copies the last built filter with one field replaced and posts it only when that field
 * differs, so repeating a value triggers no reload. reportData builds a new Pager for every posted
 * filter.
 */
package com.calmeno.clb.wechat.mall.dist.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.calmeno.clb.wechat.mall.api.entity.DistReportVo
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.dist.repo.ReportRemoteMediator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class ReportViewModel : ViewModel() {
    /**
     * Read and replaced only inside the synchronized setters. LiveData.value would lag here,
     * because postValue applies its value later on the main thread.
     */
    private var latest = OptionalVo()
    private val _optionalLiveData = MutableLiveData(latest)
    val optionalVoLiveData: LiveData<OptionalVo> = _optionalLiveData

    /**
     * Locks on this view model, as the other four setters do, so one read-copy-replace of latest
     * cannot interleave with another.
     */
    @Synchronized
    fun keyword(keyword: String?) {
        // Starts from the most recently built filter, so the copy below never fails.
        val vo = latest
        if (keyword != vo.keyword) {
            // postValue lets callers run off the main thread; each call builds on the last filter
            // built here, so quick successive calls keep every change.
            latest = vo.copy(keyword = keyword)
            _optionalLiveData.postValue(latest)
        }
    }

    @Synchronized
    fun beginDate(begin: String?) {
        val vo = latest
        if (begin != vo.start_time) {
            latest = vo.copy(start_time = begin)
            _optionalLiveData.postValue(latest)
        }
    }

    @Synchronized
    fun endDate(end: String?) {
        val vo = latest
        if (end != vo.end_time) {
            latest = vo.copy(end_time = end)
            _optionalLiveData.postValue(latest)
        }
    }

    /**
     * Calling it with no argument clears the sales type, and it posts only if a type was set.
     */
    @Synchronized
    fun saleType(type: String? = null) {
        val vo = latest
        if (type != vo.sales_type) {
            latest = vo.copy(sales_type = type)
            _optionalLiveData.postValue(latest)
        }
    }

    @Synchronized
    fun sortType(type: SortType) {
        val vo = latest
        if (type != vo.sortType) {
            latest = vo.copy(sortType = type)
            _optionalLiveData.postValue(latest)
        }
    }


    /**
     * transformLatest cancels the previous Pager when a new filter arrives. Only the mediator
     * receives the filter, because the Room paging source takes none. If several posts coalesce
     * into one, the last value still holds every change.
     */
    val reportData: Flow<PagingData<DistReportVo>> = optionalVoLiveData.asFlow().transformLatest { optionalVo ->
        emitAll(
            Pager(
                config = PagingConfig(pageSize = 20, initialLoadSize = 20),
                pagingSourceFactory = { AppDatabase.getInstance().distDao().reportPagingSource() },
                remoteMediator = ReportRemoteMediator(optionalVo)
            ).flow
        )
    }

}
