/*
 * Two untyped Model calls, each taking a raw HashMap, match two View callbacks: the recharge
 * result arrives as a String and the cancel result as a Boolean.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface MemberCiCardRechargeContract {

    //对于经常使用的关于UI的方法可以定义到IView接口中 例如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void showCardCiRecharge(String data);

        void showCardCiCancel(Boolean state);
    }

    //必须要继承IModel接口
    interface Model extends IModel {

        /**会员计次卡充值*/
        Observable getCardCiRecharge(HashMap map);

        /**会员计次卡撤销充值*/
        Observable getCardCiCancel(HashMap map);
    }
}
