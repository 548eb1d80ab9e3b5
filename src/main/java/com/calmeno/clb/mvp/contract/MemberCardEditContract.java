/*
 * Sends a raw HashMap through the Model's untyped saveData stream and reports the outcome to the
 * View as a Boolean state.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface MemberCardEditContract {

    //对于经常使用的关于UI的方法可以定义到IView接口中 例如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void showDataState(Boolean state);
    }

    //必须要继承IModel接口
    interface Model extends IModel {

        Observable saveData(HashMap map);
    }
}
