/*
 * Declares a paged record list with a cancel action: the model returns observables for refresh and
 * cancelExchange and exposes the latest page info, and the view gets one string callback per
 * outcome (refresh, load more, cancel).
 */
package com.calmeno.clb.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.calmeno.clb.mvp.model.api.ReceiveData
import io.reactivex.Observable
import java.util.HashMap

interface NewPointsExchangeRecordContract {
    interface Model : IModel {
        fun onRefresh(hashMap: HashMap<String, String>): Observable<*>//下拉刷新
        fun cancelExchange(hashMap: HashMap<String, String>): Observable<*>//取消礼品兑换  拒绝提货
        fun getPageInfo(): ReceiveData.PageInfo?
    }

    interface View : IView {
        fun onRefreshSuccess(data: String)
        fun onLoadMoreSuccess(json: String)
        fun onCancelExchangeSuccess(data: String)
    }
}
