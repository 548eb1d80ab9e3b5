/*
 * Declares empty view and model interfaces that only inherit the framework's IView and IModel
 * contracts.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * @desc 账单类型 Contract 账本类型
 */
public interface AccountBookContract {

     interface View extends IView {
    }

     interface Model extends IModel {
    }

}
