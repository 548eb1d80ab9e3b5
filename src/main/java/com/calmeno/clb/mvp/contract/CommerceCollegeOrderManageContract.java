/*
 * Empty contract: View and Model add nothing beyond the framework's IView and IModel, so the
 * presenter has no screen-specific calls.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface CommerceCollegeOrderManageContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
    }

    //必须要Presenter继承IPresenter
    interface Model extends IModel {
    }
}
