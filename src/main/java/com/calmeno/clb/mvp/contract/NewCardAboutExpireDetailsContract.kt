/*
 * Pairs a single cardValidSms Model request with a View callback that requires a non-null result
 * string.
 */
package com.calmeno.clb.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.HashMap

interface NewCardAboutExpireDetailsContract {
    interface View : IView {

        fun onCardValidSmsSuccess(it: String)
    }

    interface Model : IModel {

        fun cardValidSms(hashMap: HashMap<String,String>): Observable<*>
    }
}
