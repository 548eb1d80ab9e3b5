/*
 * Declares an empty Model and View pair for gift product selection, adding nothing beyond IModel
 * and IView.
 */
package com.calmeno.clb.wechat.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ProductSeleteGiftContract {
    /**
     * Model层
     */
    interface Model extends IModel {



    }

    /**
     * View层
     */
    interface View extends IView {

    }
}
