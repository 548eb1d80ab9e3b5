/*
 * Model's getMyXiaoYeWhiteBar returns a raw Observable from a String-to-String map. Here the View
 * receives a ReceiveData.BaseResponse rather than a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 交易记录详情
 */
public interface MyXiaoTransactionRecordDetailContract {

    interface View extends IView {
        void showMyXiaoYeWhiteBar(ReceiveData.BaseResponse baseResponse);
    }

    interface Model extends IModel {
        Observable getMyXiaoYeWhiteBar(HashMap<String, String> map);
    }
}
