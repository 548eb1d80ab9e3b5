/*
 * Declares a paged list with an extra shopSms query: the model returns observables for refresh and
 * shopSms and keeps the latest page info, and the view gets a nullable string callback for each
 * result.
 */
package com.calmeno.clb.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.calmeno.clb.mvp.model.api.ReceiveData
import io.reactivex.Observable
import java.util.HashMap

interface SMSSendRecordContract {
    interface Model : IModel {
        fun onRefresh(hashMap: HashMap<String, String>): Observable<*>//下拉刷新
        fun shopSms(hashMap: HashMap<String, String>): Observable<*>//查询充值短信源数量和条数

        fun getPageInfo(): ReceiveData.PageInfo?
    }

    interface View : IView {
        fun onRefreshSuccess(data: String?)
        fun onLoadMoreSuccess(json: String?)
        fun onShopSmsSuccess(data: String?)
    }
}
