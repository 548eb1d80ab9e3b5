/*
 * Pairs a paged list Model that adds two more requests, clearIntegral and getDetailToWorkTime,
 * with a View that has one callback per request.
 */
package com.calmeno.clb.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.calmeno.clb.mvp.model.api.ReceiveData

import io.reactivex.Observable

import java.util.HashMap

interface NewIntegralContract {
    interface View : IView {

        //会员积分
        fun onRefreshSuccess(it: String?)

        fun onLoadMoreSuccess(json: String?)

        //增加会员积分清空积分
        fun onClearIntegralSuccess(msg: String?)

        /**
         * Unlike the other callbacks here, this one requires a non-null string.
         */
        fun onDetailToWorkTimeSuccess(json: String)
    }

    interface Model : IModel {


        fun getPageInfo(): ReceiveData.PageInfo?

        //会员列表
        fun onRefresh(hashMap: HashMap<String, String>): Observable<*>

        //增加会员积分,清空积分
        fun clearIntegral(hashMap: HashMap<String, String>): Observable<*>

        /**
         * All request values must already be converted to strings, as with the other requests
         * here.
         */
        fun getDetailToWorkTime(hashMap: HashMap<String, String>): Observable<*>
    }
}
