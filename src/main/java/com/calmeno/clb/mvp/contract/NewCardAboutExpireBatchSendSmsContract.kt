/*
 * Pairs a Model that fetches pages and submits a cardValidSms request with a View whose three
 * callbacks accept nullable strings.
 */
package com.calmeno.clb.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.calmeno.clb.mvp.model.api.ReceiveData

import io.reactivex.Observable

import java.util.HashMap

interface NewCardAboutExpireBatchSendSmsContract {
    interface View : IView {

        fun onRefreshSuccess(json: String?)

        fun onLoadMoreSuccess(json: String?)

        fun onCardValidSmsSuccess(it: String?)
    }

    interface Model : IModel {

        fun getPageInfo(): ReceiveData.PageInfo?

        fun onRefresh(hashMap: HashMap<String,String>): Observable<*>

        /**
         * The star projection hides the element type, as it does for onRefresh, so subscribers
         * must cast what they receive.
         */
        fun cardValidSms(hashMap: HashMap<String,String>): Observable<*>
    }
}
