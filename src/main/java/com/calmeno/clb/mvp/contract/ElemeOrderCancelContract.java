/*
 * Cancels an order: the Model returns a BaseResponse, and the view learns only success or failure
 * through getCancelOrder.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * ================================================
 * Description:取消订单
 * ================================================
 */
public interface ElemeOrderCancelContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getCancelOrder(boolean isSuccess);//取消订单
    }

    //必须要Presenter继承IPresenter
    interface Model extends IModel {
        /**
         * Emits ReceiveData.BaseResponse, so the presenter decides how a response maps to
         * isSuccess.
         */
        Observable<ReceiveData.BaseResponse> requestCancelOrder(HashMap<String, String> params);//取消订单
    }
}
