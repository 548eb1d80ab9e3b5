/*
 * Declares a View that takes one string response and a Model with a single raw Observable query
 * built from an untyped HashMap.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface HaveCardMemberContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示打字等
    interface View extends IView {
        void showUserByModelIdData(String response);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {

        Observable getUserByModelId(HashMap map);
    }
}
