/*
 * One untyped Model call over a raw HashMap matches one View callback that receives the consume
 * result as a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface MemberCiCardRonsumeContract {

    //对于经常使用的关于UI的方法可以定义到IView接口中 例如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void showCardCiConsume(String data);
    }

    //必须要继承IModel接口
    interface Model extends IModel {

        /**会员计次卡消费*/
        Observable getCardCiConsume(HashMap map);


    }
}
