/*
 * Pairs a single-call list Model, whose paging state may be null, with a View that takes nullable
 * strings for both refresh and load-more results.
 */
package com.calmeno.clb.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.calmeno.clb.mvp.model.api.ReceiveData

import io.reactivex.Observable

import java.util.HashMap

interface NewMemberBirthdayContract {
    interface View : IView {

        fun onRefreshSuccess(json: String?)

        fun onLoadMoreSuccess(json: String?)

    }

    interface Model : IModel {

        fun getPageInfo(): ReceiveData.PageInfo?

        fun onRefresh(hashMap: HashMap<String,String>): Observable<*>

    }
}
