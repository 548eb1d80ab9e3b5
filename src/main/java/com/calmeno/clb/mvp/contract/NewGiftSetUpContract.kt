/*
 * Pairs a paged list Model that can also edit and delete entries with a View that gets one
 * callback per operation.
 */
package com.calmeno.clb.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.calmeno.clb.mvp.model.api.ReceiveData

import io.reactivex.Observable

import java.util.HashMap

interface NewGiftSetUpContract {
    interface View : IView {

        fun onRefreshSuccess(json: String)

        fun onLoadMoreSuccess(json: String)

        fun onEditGiftSuccess(it: String)

        /**
         * Only the delete callback accepts null; refresh, load-more and edit results must be
         * non-null.
         */
        fun onDeleteGiftSuccess(it: String?)
    }

    interface Model : IModel {
        fun getPageInfo(): ReceiveData.PageInfo?

        fun onRefresh(hashMap: HashMap<String,String>): Observable<*>

        //编辑赠品配置
        fun editGift(hashMap: HashMap<String,String>) : Observable<*>

        //删除赠品配置
        fun deleteGift(hashMap: HashMap<String,String>) : Observable<*>

    }
}
