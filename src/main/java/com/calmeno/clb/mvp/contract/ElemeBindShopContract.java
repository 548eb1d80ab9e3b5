/*
 * One bind-shop request: the presenter passes a parameter map to bindShop and gives the Boolean it
 * emits to bindShopResult.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * ================================================
 * Description:绑定门店
 * ================================================
 */
public interface ElemeBindShopContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void bindShopResult(Boolean result);
    }

    //必须要Presenter继承IPresenter
    interface Model extends IModel {
        /**
         * Takes a raw HashMap, so key and value types are not checked at compile time.
         */
        Observable<Boolean> bindShop(HashMap params);//绑定门店
    }
}
