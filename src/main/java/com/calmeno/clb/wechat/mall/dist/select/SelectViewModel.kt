/*
 * Holds the goods filter and turns each change to it into a new paged goods stream. keyword and
 * filter copy the current LiveData value with new fields and post it only when something differs.
 * reset restores the defaults, and goods builds a new Pager for every emitted filter.
 */
package com.calmeno.clb.wechat.mall.dist.select

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.calmeno.clb.wechat.mall.api.entity.DistGoodsVo
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.dist.repo.GoodsRemoteMediator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class SelectViewModel : ViewModel() {
    private val _optionalLiveData = MutableLiveData(OptionalVo())
    val optionalLiveData: LiveData<OptionalVo> = _optionalLiveData

    fun keyword(keyword: String?) {
        val vo = _optionalLiveData.value ?: OptionalVo()
        if (keyword != vo.keyword) {
            _optionalLiveData.postValue(vo.copy(keyword = keyword))
        }
    }

    /**
     * Replaces all four price and category fields together and keeps keyword. For example, if only
     * minprice changes from "10" to "20", a new filter is still posted with the other three passed
     * values.
     */
    fun filter(minprice: String?, maxprice: String?, bcatid: String?, scatid: String?) {
        val vo = _optionalLiveData.value ?: OptionalVo()
        if (minprice != vo.minprice || maxprice != vo.maxprice || bcatid != vo.bcatid || scatid != vo.scatid) {
            _optionalLiveData.postValue(
                vo.copy(
                    bcatid = bcatid,
                    scatid = scatid,
                    minprice = minprice,
                    maxprice = maxprice
                )
            )
        }
    }

    fun reset() {
        val vo = OptionalVo()
        if (vo != _optionalLiveData.value) {
            // Unlike the posts above, setValue updates at once and must run on the main thread.
            // When the filter already equals the defaults, the update is skipped.
            _optionalLiveData.value = vo
        }
    }

    /**
     * A new filter cancels the running Pager, and only GoodsRemoteMediator receives that filter.
     */
    val goods: Flow<PagingData<DistGoodsVo>> = optionalLiveData.asFlow().transformLatest { optionalVo ->
        emitAll(
            Pager(
                config = PagingConfig(pageSize = 20, initialLoadSize = 20),
                pagingSourceFactory = { AppDatabase.getInstance().distDao().goodsPagingSource() },
                remoteMediator = GoodsRemoteMediator(optionalVo)
            ).flow
        )
    }
}
