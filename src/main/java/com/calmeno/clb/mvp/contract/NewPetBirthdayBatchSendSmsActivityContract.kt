/*
 * Declares a paged list that can also send messages: the model returns observables for refresh and
 * memberLossSms and keeps the latest page info, while the view receives each result as a nullable
 * string.
 */
package com.calmeno.clb.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.calmeno.clb.mvp.model.api.ReceiveData
import io.reactivex.Observable
import java.util.HashMap

interface NewPetBirthdayBatchSendSmsActivityContract {
    interface Model : IModel {
        fun onRefresh(hashMap: HashMap<String, String>): Observable<*>//下拉刷新
        fun memberLossSms(hashMap: HashMap<String, String>): Observable<*>
        fun getPageInfo(): ReceiveData.PageInfo?
    }

    interface View : IView {
        fun onRefreshSuccess(json: String?)
        fun onLoadMoreSuccess(json: String?)
        fun onMemberLossSmsSuccess(data:String?)
    }
}
