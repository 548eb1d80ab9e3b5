/*
 * Declares a parameterless Model call returning a raw Observable and a View callback that takes a
 * MessageCenters entity.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.MessageCenters;

import io.reactivex.Observable;

public interface ManageContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showDatass(MessageCenters messageCenters);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * The raw result must be cast before it can reach showDatass.
         */
        Observable getData();
    }

}
