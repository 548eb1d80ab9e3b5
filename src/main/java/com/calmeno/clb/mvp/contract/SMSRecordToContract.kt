/*
 * Declares empty model and view interfaces that add nothing to IModel and IView.
 */
package com.calmeno.clb.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface SMSRecordToContract {
    interface Model : IModel {

    }

    interface View : IView {

    }
}
