/*
 * Pairs a paged list Model plus a clearIntegral request with a View whose three callbacks accept
 * nullable strings.
 */
package com.calmeno.clb.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.calmeno.clb.mvp.model.api.ReceiveData

import io.reactivex.Observable

import java.util.HashMap

interface NewIntegralToContract {
    interface View : IView {
        /**
         * Refresh and load-more are distinct callbacks, yet the Model offers only onRefresh for
         * fetching.
         */
        fun onRefreshSuccess(it: String?)

        fun onLoadMoreSuccess(json: String?)

        fun onClearIntegralSuccess(msg: String?)
    }

    interface Model : IModel {
        fun getPageInfo(): ReceiveData.PageInfo?

        //会员列表
        fun onRefresh(hashMap: HashMap<String, String>): Observable<*>

        //商品积分增加保存
        fun clearIntegral(hashMap: HashMap<String, String>): Observable<*>
    }
}
