/*
 * Two untyped Model calls, each on a raw HashMap, feed two View callbacks: one receives consume
 * data as a String, the other a Boolean state for cancelling a recharge.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface MemmerCardRechargeContract {

    //对于经常使用的关于UI的方法可以定义到IView接口中 例如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void showMemberCardConsumeData(String data);

        void showCancelCardrechargeState(Boolean state);
    }

    //必须要继承IModel接口
    interface Model extends IModel {
        Observable getMemberCardConsume(HashMap map);
        Observable cancel_card_recharge(HashMap map);
    }
}
