/*
 * Pairs a retail tab screen that receives getDetail with a boolean store state with a model that
 * sends one generic parameterized request returning a BaseResponse.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewRetailTabContract {

    interface View extends IView {
         void getDetail(boolean isStoreState);
    }

    interface Model extends IModel {
        Observable<ReceiveData.BaseResponse> requestData(HashMap<String, String> params);
    }
}
