/*
 * Two dispatch requests, sendOrder and sendBirdOrder, each take a raw HashMap and report a Boolean
 * to their own View callback.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * ================================================
 * Description:外卖物流配送
 * ================================================
 */
public interface ElemeLogisticsDistributionContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void sendOrderResult(Boolean result);
        void sendBirdOrderResult(Boolean result);
    }

    //必须要Presenter继承IPresenter
    interface Model extends IModel {
        Observable<Boolean> sendOrder(HashMap params);
        Observable<Boolean> sendBirdOrder(HashMap params);//下单鸟配送
    }
}
