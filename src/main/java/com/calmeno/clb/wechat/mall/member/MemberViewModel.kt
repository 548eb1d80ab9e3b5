/*
 * Keeps the member list's query options (keyword, sort field and direction) in LiveData and turns
 * each distinct option set into a stream of paged members. Every change starts a new Pager whose
 * remote mediator is built from the current options, while the pages themselves always come from
 * the local member table. keyword and sortType copy the current options and post the result;
 * postValue is asynchronous, so reading value right after a call may still return the old options.
 */
package com.calmeno.clb.wechat.mall.member

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.calmeno.clb.wechat.mall.api.entity.MemberVo
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

class MemberViewModel : ViewModel() {
    private val _optionalLiveData = MutableLiveData(MemberVo.RequestOptional())
    /**
     * distinctUntilChanged compares with equals, so observers skip a repost of an equal copy.
     */
    val optionalLiveData: LiveData<MemberVo.RequestOptional> = _optionalLiveData.distinctUntilChanged()

    /**
     * flatMapLatest cancels the previous Pager's flow when options change, so only the newest
     * query's mediator keeps loading.
     */
    @ExperimentalCoroutinesApi
    val members: Flow<PagingData<MemberVo>> = _optionalLiveData.distinctUntilChanged().asFlow()
            .flatMapLatest { opVo ->
                Pager(PagingConfig(pageSize = 20, initialLoadSize = 20), remoteMediator = MemberRemoteMediator(opVo)) {
                    // The options reach only the mediator; this source reads the same table
                    // whatever the query.
                    AppDatabase.getInstance().memberDao().pagingSource()
                }.flow
            }

    fun keyword(keyword: String?) {
        // Falls back to default options if no value is set, so copy always has a base.
        val optional = _optionalLiveData.value ?: MemberVo.RequestOptional()
        _optionalLiveData.postValue(
                optional.copy(keyword = keyword)
        )
    }

    fun sortType(sortType: Int) {
        val optional = _optionalLiveData.value ?: MemberVo.RequestOptional()
        // Each sort field comes in two directions: even positions sort_type = 1, odd positions sort_type = 0
        val type = when (sortType) {
            0 -> optional.copy(type = 1, sort_type = 1)
            1 -> optional.copy(type = 1, sort_type = 0)
            2 -> optional.copy(type = 2, sort_type = 1)
            3 -> optional.copy(type = 2, sort_type = 0)
            4 -> optional.copy(type = 3, sort_type = 1)
            5 -> optional.copy(type = 3, sort_type = 0)
            6 -> optional.copy(type = 4, sort_type = 1)
            7 -> optional.copy(type = 4, sort_type = 0)
            8 -> optional.copy(type = 5, sort_type = 1)
            9 -> optional.copy(type = 5, sort_type = 0)
            else -> optional.copy(type = 1, sort_type = 1)
        }
        // Posts only on a real change: picking 3 twice yields type 2, sort_type 0 both times, so
        // the second pick posts nothing; an unknown value like 12 maps the same as 0.
        if (type != optional) {
            _optionalLiveData.postValue(type)
        }

    }
}
