/*
 * Pairs a Model that reads and confirms a configuration, both through string maps, with a View
 * that gets each result as a nullable string.
 */
package com.calmeno.clb.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.HashMap

interface NewIntegralSetUpContract {
    interface View : IView {

        fun onGiftConfigInfoSuccess(it: String?)

        fun onGiftConfigConfirmSuccess(it: String?)

    }

    interface Model : IModel {

        //获取积分设置信息
        fun giftConfigInfo(hashMap: HashMap<String, String>): Observable<*>

        fun giftConfigConfirm(hashMap: HashMap<String, String>): Observable<*>
    }
}
