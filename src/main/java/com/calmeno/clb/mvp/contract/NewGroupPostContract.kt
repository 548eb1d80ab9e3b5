/*
 * Pairs one addMultiSms Model request, sent as a string map, with a View callback for its non-null
 * result.
 */
package com.calmeno.clb.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.HashMap

interface NewGroupPostContract {
    interface View : IView {

        fun onAddMultiSmsSuccess(it: String)
    }

    interface Model : IModel {

        //群发短信确认提交数据
        fun addMultiSms(hashMap: HashMap<String,String>): Observable<*>
    }
}
