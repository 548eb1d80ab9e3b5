/*
 * Pairs a paged list Model plus a memberLossSms request with a View; the list callbacks require
 * non-null strings while the send callback accepts null.
 */
package com.calmeno.clb.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.calmeno.clb.mvp.model.api.ReceiveData

import io.reactivex.Observable

import java.util.HashMap

interface NewMemberBirthdayBatchSendSmsContract {
    interface View : IView {

        fun onRefreshSuccess(json: String)

        fun onLoadMoreSuccess(json: String)

        fun onMemberLossSmsSuccess(it: String?)

    }

    interface Model : IModel {

        /**
         * The result is nullable, so callers must handle a missing page state.
         */
        fun getPageInfo(): ReceiveData.PageInfo?

        fun onRefresh(hashMap: HashMap<String,String>): Observable<*>

        fun memberLossSms(hashMap: HashMap<String,String>): Observable<*>

    }

}
