/*
 * Declares empty View and Model interfaces that add nothing to IView and IModel.
 */
package com.calmeno.clb.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface NewMemberMarketContract {
    interface View : IView {
    }

    interface Model : IModel {
    }
}
