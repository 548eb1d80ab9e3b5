/*
 * Declares the model and view for a paged list: the model turns a parameter map into a refresh
 * observable and keeps page info, and the view takes nullable JSON strings.
 */
package com.calmeno.clb.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.calmeno.clb.mvp.model.api.ReceiveData
import io.reactivex.Observable
import java.util.HashMap

interface NewSelectSmsTemplateContract {
    interface Model : IModel {
        fun onRefresh(hashMap: HashMap<String, String>): Observable<*>//下拉刷新
        fun getPageInfo(): ReceiveData.PageInfo?
    }

    interface View : IView {
        fun onRefreshSuccess(json: String?)
        fun onLoadMoreSuccess(json: String?)
    }
}
