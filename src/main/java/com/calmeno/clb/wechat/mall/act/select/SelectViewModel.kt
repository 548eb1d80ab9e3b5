/*
 * Keeps the current goods query filter and turns each distinct filter into a new paging stream.
 * Filter changes post a changed copy. goods converts the LiveData to a flow, and transformLatest
 * cancels the previous Pager when a new filter arrives, so only the newest filter's pages are
 * emitted. Pages are always read from the local database paging source, while
 * ActGoodsRemoteMediator, given the activity type and filter, loads remote data for it.
 */
package com.calmeno.clb.wechat.mall.act.select

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.calmeno.clb.wechat.mall.act.ActType
import com.calmeno.clb.wechat.mall.act.repo.ActGoodsRemoteMediator
import com.calmeno.clb.wechat.mall.api.entity.ActGoodsVo
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class SelectViewModel(val type: ActType) : ViewModel() {
  private val _optionalLiveData = MutableLiveData(ActGoodsVo.RequestOptional())
  /**
   * Observers get a value only when the filter actually differs from the last one.
   */
  val optionalLiveData: LiveData<ActGoodsVo.RequestOptional> = _optionalLiveData.distinctUntilChanged()

  @ExperimentalCoroutinesApi
  val goods: Flow<PagingData<ActGoodsVo>> = _optionalLiveData.distinctUntilChanged()
      .asFlow()
      .transformLatest { optional ->
        Pager(
            PagingConfig(
                pageSize = 20,
                initialLoadSize = 20
            ),
            remoteMediator = ActGoodsRemoteMediator(type, optional)
        ) {
          // This factory is called for every new paging source and runs the same query whatever
          // the filter, so the filter shapes results only through the mediator.
          AppDatabase.getInstance().goodsDao().actGoodsPagingSource()
        }.flow.let {
          emitAll(it)
        }
      }

  fun keyword(keyword: String) {
    val optional = _optionalLiveData.value ?: return
    // postValue updates the value only when the main thread runs the posted task, so a read of
    // value right after this still sees the old filter.
    _optionalLiveData.postValue(optional.copy(keyword = keyword))
  }

  fun otherFilter(
      bigid: String?,
      smallid: String?,
      brand_id: String?,
      minPrice: String?,
      maxPrice: String?,
      minNum: String?,
      maxNum: String?
  ) {
    val optional = _optionalLiveData.value ?: return
    // All seven fields are replaced, so passing null for any of them clears that filter.
    _optionalLiveData.postValue(
        optional.copy(
            bigid = bigid,
            smallid = smallid,
            brand_id = brand_id,
            min_price = minPrice,
            max_price = maxPrice,
            max_num = maxNum,
            min_num = minNum
        )
    )
  }

  fun reset() {
    // Clears the eight filter fields and keeps any others, or starts from a default filter when
    // there is no value yet.
    val stockOpt = _optionalLiveData.value?.copy(
      keyword = null,
      min_price = null,
      max_price = null,
      min_num = null,
      max_num = null,
      bigid = null,
      smallid = null,
      brand_id = null,
    ) ?: ActGoodsVo.RequestOptional()
    // When the filter is already cleared, nothing is posted and no new Pager is built.
    if (stockOpt != _optionalLiveData.value) {
      _optionalLiveData.postValue(stockOpt)
    }
  }
}
