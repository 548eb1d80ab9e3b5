/*
 * Pairs a paged list Model with a View: only onRefresh fetches, while the View separates
 * first-page results from later-page results through two callbacks.
 */
package com.calmeno.clb.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.calmeno.clb.mvp.model.api.ReceiveData

import io.reactivex.Observable

import java.util.HashMap

interface NewBalanceNotEnoughContract {
    interface View : IView {

        fun onRefreshSuccess(json: String)

        fun onLoadMoreSuccess(json: String)
    }

    interface Model : IModel {
        fun getPageInfo(): ReceiveData.PageInfo?

        fun onRefresh(hashMap: HashMap<String, String>): Observable<*>
    }
}
