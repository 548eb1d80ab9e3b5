/*
 * Pairs a Model call that sends a string parameter map with a View callback that receives the
 * result as a non-null string.
 */
package com.calmeno.clb.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.HashMap

interface NewAddGiftContract {
    interface View : IView {

        fun onAddGiftSuccess(it: String)
    }

    interface Model : IModel {
        //添加赠品配置
        fun addGift(hashMap: HashMap<String, String>) : Observable<*>

    }
}
