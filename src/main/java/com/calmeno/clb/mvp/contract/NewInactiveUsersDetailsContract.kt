/*
 * Pairs a single memberLossSms Model request with a View callback that accepts a nullable result
 * string.
 */
package com.calmeno.clb.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.HashMap

interface NewInactiveUsersDetailsContract {
    interface View : IView {

        fun onMemberLossSmsSuccess(it: String?)
    }

    interface Model : IModel {
        fun memberLossSms(hashMap: HashMap<String,String>): Observable<*>
    }
}
