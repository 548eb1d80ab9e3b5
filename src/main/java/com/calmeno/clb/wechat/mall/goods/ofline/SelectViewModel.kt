/*
 * Holds the offline-goods search condition in a LiveData and turns each distinct condition into a
 * paged goods stream. keyword, otherFilter and reset post an edited copy of the current condition.
 * The goods flow sees that copy and builds a new Pager whose remote mediator gets the condition
 * and whose rows are paged from the Room goods table.
 */
package com.calmeno.clb.wechat.mall.goods.ofline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.calmeno.clb.wechat.mall.api.entity.OfflineGoodsVo
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.goods.repo.OfflineGoodsRemoteMediator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class SelectViewModel : ViewModel() {

    //搜索条件-属性
    private val _optionalLiveData = MutableLiveData(OfflineGoodsVo.RequestOptional())
    //搜索条件-LiveData
    val optionalLiveData: LiveData<OfflineGoodsVo.RequestOptional> = _optionalLiveData.distinctUntilChanged()

    //搜索结果
    @ExperimentalPagingApi
    val goods: Flow<PagingData<OfflineGoodsVo>> = _optionalLiveData.distinctUntilChanged()
            .asFlow().transformLatest {
                // transformLatest cancels collection of the previous Pager when a new condition
                // arrives, so only the newest search keeps loading; initialLoadSize 20 makes the
                // first load one page instead of 60.
                emitAll(
                    Pager(
                        config = PagingConfig(
                            pageSize = 20,
                            initialLoadSize = 20,//初始化加载的数量，默认是pageSize*3
                        ),
                        remoteMediator = OfflineGoodsRemoteMediator(it),
                        pagingSourceFactory = {
                            AppDatabase.getInstance().goodsDao().offlineGoodsPagingSource()
                        }
                    ).flow
                )
            }


    /**
     * 搜索条件：[关键字]
     */
    fun keyword(keyword:String?){
        // postValue applies the copy later on the main thread, so this can be called from any
        // thread; nothing is posted while the current value is null.
        _optionalLiveData.value?.let {
            _optionalLiveData.postValue(
                it.copy(key = keyword)
            )
        }
    }

    /**
     * 搜索条件：[其他条件]
     */
    fun otherFilter(
        bcatid:String?,
        scatid:String?,
        minPrice:String?,
        maxPrice:String?,
        minNum:String?,
        maxNum:String?
    ){
        // Named arguments, so scatid and bcatid map to the fields of the same names regardless of
        // their order here.
        _optionalLiveData.value?.let {
            // copy keeps key and every other field not named here unchanged.
            _optionalLiveData.postValue(
                it.copy(
                    /**注意位置*/
                    min_price = minPrice,
                    max_price = maxPrice,
                    min_num = minNum,
                    max_num = maxNum,
                    scatid = scatid,
                    bcatid = bcatid
                )
            )
        }
    }

    //重置
    fun reset(){
        _optionalLiveData.value?.apply {
            // The ten positional nulls fill RequestOptional's first ten constructor parameters in
            // declaration order.
            val newValue = copy(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            )
            // distinctUntilChanged would drop an equal value anyway; this check avoids posting it
            // at all.
            if (newValue != _optionalLiveData.value){
                _optionalLiveData.postValue(newValue)
            }
        }
    }
}
