/*
 * Pairs a single Model call, which sends a string map and returns a base response stream, with two
 * View callbacks that each report a boolean outcome.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;

import java.util.HashMap;

public interface MeituanRefundDisposeContract {

    //对于经常使用的关于UI的方法可以定义到IView接口中 例如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getRefundReplyReject(boolean s);

        void getRefundAgreeReject(boolean s);
    }

    //必须要继承IModel接口
    interface Model extends IModel {
        Observable<ReceiveData.BaseResponse> requestData(HashMap<String, String> request);
    }
}
