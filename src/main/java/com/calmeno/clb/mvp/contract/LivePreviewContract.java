/*
 * Declares a View with three show methods, one taking the typed ReceiveData.BaseResponse and two
 * taking strings, and a Model with three matching raw Observable calls. Each of those calls takes
 * a String-to-String option map.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;

import java.util.HashMap;

public interface LivePreviewContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示打字等
    interface View extends IView {
        void showAnchorInfo(ReceiveData.BaseResponse response);
        void showOpenLive(String response);

        void showPushAndPull(String response);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable getAnchorInfo(HashMap<String, String> option);
        Observable getOpenLive(HashMap<String,String> option);
        Observable getPushAndPull(HashMap<String,String> option);
    }
}
