/*
 * Holds the goods list filter as LiveData and turns it into a paged goods stream. Each filter
 * setter copies the current OptionalVo with the changed fields and publishes the copy. goods
 * collects those values and, for each one, builds a Pager whose remote mediator receives the
 * filter while pages are read from the local goods table.
 */
package com.calmeno.clb.wechat.mall.goods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.calmeno.clb.wechat.mall.api.entity.ShopGoodsVo
import com.calmeno.clb.wechat.mall.api.entity.SubsetVo
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.goods.repo.GoodsRemoteMediator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class ManagerViewModel : ViewModel() {

    private val _optionalLiveData = MutableLiveData<OptionalVo>(OptionalVo())
    val optionalLiveData: LiveData<OptionalVo> = _optionalLiveData

    /**
     * transformLatest cancels the previous pager when a new filter arrives, so only the latest
     * filter's mediator keeps loading.
     */
    val goods: Flow<PagingData<ShopGoodsVo>> = _optionalLiveData.asFlow().transformLatest {
        emitAll(
            Pager(
                config = PagingConfig(pageSize = 20, initialLoadSize = 20),
                remoteMediator = GoodsRemoteMediator(it),
                pagingSourceFactory = { AppDatabase.getInstance().goodsDao().goodsPagingSource() }
            ).flow
        )
    }

    val filterOpen = MutableLiveData<Long>()

    fun keyword(keyword: String?) {
        _optionalLiveData.value?.let {
            if (keyword != it.keyword) {
                // postValue applies later, so reading value right after this still gives the old
                // filter.
                _optionalLiveData.postValue(it.copy(keyword = keyword))
            }
        }
    }

    fun subset(subset: SubsetVo?) {
        _optionalLiveData.value?.let {
            // Publishes even when the ids are unchanged, which starts a new pager.
            _optionalLiveData.postValue(it.copy(bigid = subset?.parentid, smallid = subset?.id))
        }
    }

    fun statusType(type: StatusType?) {
        _optionalLiveData.value?.let {
            // Stored as the ordinal text, so XIA_JIA becomes "2"; a null type clears the filter.
            val value = type?.ordinal?.toString()
            if (value != it.type) {
                _optionalLiveData.postValue(it.copy(type = value))
            }
        }
    }

    fun reset() {
        val before = _optionalLiveData.value
        val value = before?.copy(
            keyword = null,
            type = null,
            bigid = null,
            smallid = null,
            brand_id = null
        )
        if (value != before) {
            _optionalLiveData.value = value ?: OptionalVo()
        }
    }

    enum class StatusType {
        ALL, SHANG_JIA, XIA_JIA
    }
}
