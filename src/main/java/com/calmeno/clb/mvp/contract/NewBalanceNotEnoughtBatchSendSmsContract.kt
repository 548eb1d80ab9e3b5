/*
 * Pairs a paged list Model, with one fetch call and nullable paging state, with a View that also
 * hears about a send request; all results arrive as nullable strings.
 */
package com.calmeno.clb.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.calmeno.clb.mvp.model.api.ReceiveData

import io.reactivex.Observable

import java.util.HashMap

interface NewBalanceNotEnoughtBatchSendSmsContract {
    interface View : IView {

        fun onRefreshSuccess(json: String?)

        fun onLoadMoreSuccess(json: String?)

        fun onMemberLossSmsSuccess(it: String?)
    }

    interface Model : IModel {

        fun getPageInfo(): ReceiveData.PageInfo?

        fun onRefresh(hashMap: HashMap<String,String>): Observable<*>

        fun memberLossSms(hashMap: HashMap<String,String>): Observable<*>
    }
}
