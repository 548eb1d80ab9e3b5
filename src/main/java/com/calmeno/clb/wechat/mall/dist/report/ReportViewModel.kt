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

/**
 * Holds the report filter state; every change that differs from the current value replaces it and
 * restarts paging with the new filter.
 */
class ReportViewModel : ViewModel() {
    private val _optionalLiveData = MutableLiveData(OptionalVo())
    val optionalVoLiveData: LiveData<OptionalVo> = _optionalLiveData

    fun keyword(keyword: String?) {
        // Falls back to a default filter if the value is ever null, so the copy below never fails.
        val vo = _optionalLiveData.value ?: OptionalVo()
        if (keyword != vo.keyword) {
            // postValue lets callers run off the main thread, but value is read here before the
            // post lands, so two quick calls can each copy a stale filter and the later post wins.
            _optionalLiveData.postValue(vo.copy(keyword = keyword))
        }
    }

    fun beginDate(begin: String?) {
        val vo = _optionalLiveData.value ?: OptionalVo()
        if (begin != vo.start_time) {
            _optionalLiveData.postValue(vo.copy(start_time = begin))
        }
    }

    fun endDate(end: String?) {
        val vo = _optionalLiveData.value ?: OptionalVo()
        if (end != vo.end_time) {
            _optionalLiveData.postValue(vo.copy(end_time = end))
        }
    }

    fun saleType(type: String? = null) {
        val vo = _optionalLiveData.value ?: OptionalVo()
        if (type != vo.sales_type) {
            _optionalLiveData.postValue(vo.copy(sales_type = type))
        }
    }

    /**
     * Equal sort types post nothing, which avoids rebuilding the pager and refetching.
     */
    fun sortType(type: SortType) {
        val vo = _optionalLiveData.value ?: OptionalVo()
        if (type != vo.sortType) {
            _optionalLiveData.postValue(vo.copy(sortType = type))
        }
    }


    /**
     * transformLatest cancels the previous Pager when a new filter arrives, so only the latest
     * filter's mediator writes to the database; the Room source is shared and is not filtered
     * here.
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
