/*
 * Pairs a paged list Model that can also delete records with a View whose callbacks all accept
 * nullable strings.
 */
package com.calmeno.clb.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.calmeno.clb.mvp.model.api.ReceiveData

import io.reactivex.Observable

import java.util.HashMap

interface NewGroupSMSContract {
    interface View : IView {

        /**
         * The View splits refresh results from load-more results, although the Model offers only
         * one list call.
         */
        fun onRefreshSuccess(json: String?)

        fun onLoadMoreSuccess(json: String?)

        fun onDeleteRecordSuccess(it: String?)

    }

    interface Model : IModel {
        fun getPageInfo(): ReceiveData.PageInfo?

        //列表数据
        fun onRefresh(hashMap: HashMap<String,String>): Observable<*>

        //删除数据
        fun deleteRecord(hashMap: HashMap<String,String>): Observable<*>
    }
}
