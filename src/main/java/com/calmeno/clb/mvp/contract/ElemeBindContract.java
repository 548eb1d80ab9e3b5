/*
 * Empty bind contract: View declares nothing beyond IView and Model nothing beyond IModel, so the
 * presenter uses only inherited methods.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * ================================================
 * Description:餐饮门店绑定
 * ================================================
 */
public interface ElemeBindContract {

    interface View extends IView {
    }

    //必须要Presenter继承IPresenter
    interface Model extends IModel {
    }
}
