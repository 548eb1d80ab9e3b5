/*
 * Declares a card return flow: getReturnData loads ReturnData for an account for showReturnData,
 * and getCardBack, given an order number and a card number, emits a Boolean for showCardBackData.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.ReturnData;

import io.reactivex.Observable;

public interface ReturnMenmerCartContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showReturnData(ReturnData data);
        void showCardBackData(Boolean success);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //通讯网络接口
        Observable<ReturnData> getReturnData(String accountId);
        Observable<Boolean> getCardBack(String accountId, String orderNo, String cardNo);
    }
}
