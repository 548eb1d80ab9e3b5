/*
 * Declares the View and Model sides for handling a refund. The Model fetches a refund cancel bean
 * and sends a generic request that yields a base response, both from string parameter maps.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.ElemeRefundCancelBean;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ElemeRefundDisposeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void getRefundOrderIdResult(ElemeRefundCancelBean elemeRefundCancelBean);

        /**
         * Takes only a boolean success flag, while requestData yields a full base response.
         */
        void getRefundAgreeReject(boolean isSucceed);

        void getRefundReplyReject(boolean isSucceed);
    }

    interface Model extends IModel {
        Observable<ElemeRefundCancelBean> getRefundOrderId(HashMap<String, String> hashMap);

        Observable<ReceiveData.BaseResponse> requestData(HashMap<String, String> hashMap);
    }
}
