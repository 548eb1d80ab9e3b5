/*
 * Pairs a Model with one list call and nullable paging state with a View whose refresh and
 * load-more callbacks accept nullable strings.
 */
package com.calmeno.clb.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.calmeno.clb.mvp.model.api.ReceiveData

import io.reactivex.Observable

import java.util.HashMap

interface NewInactiveUsersContract {
    interface View : IView {

        fun onRefreshSuccess(json: String?)

        fun onLoadMoreSuccess(json: String?)
    }

    interface Model : IModel {

        fun getPageInfo(): ReceiveData.PageInfo?

        fun onRefresh(hashMap: HashMap<String,String>): Observable<*>
    }
}
