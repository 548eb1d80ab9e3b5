package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * ================================================
 * Description:饿了么订单管理
 * ================================================
 */
public interface ElemeOrderManageContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
    }

    //必须要Presenter继承IPresenter
    interface Model extends IModel {
    }
}
