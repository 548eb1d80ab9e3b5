/*
 * Declares empty view and model interfaces inheriting only IView and IModel.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * @desc 账单
 */
public interface AccountsContract {

     interface View extends IView {
    }

     interface Model extends IModel {
    }

}
