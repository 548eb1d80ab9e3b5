/*
 * Pairs a Model that turns string request maps into Observables and exposes paging state with a
 * View that receives refresh, load-more and exchange results as strings.
 */
package com.calmeno.clb.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.calmeno.clb.mvp.model.api.ReceiveData

import io.reactivex.Observable

import java.util.HashMap

interface ChooseGiftContract {
    interface View : IView{

        fun onRefreshSuccess(json: String)

        fun onLoadMoreSuccess(json: String)

        /**
         * The exchange result may be null, so implementations must handle a missing value.
         */
        fun onConfirmExchangeSuccess(it: String?)

    }

    interface Model : IModel{

        fun getPageInfo(): ReceiveData.PageInfo?

        fun onRefresh(hashMap: HashMap<String,String>): Observable<*>

        fun confirmExchange(hashMap: HashMap<String,String>): Observable<*>
    }
}
