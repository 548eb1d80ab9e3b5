/*
 * Declares a View that receives two authorization outcomes as booleans and a config string, and a
 * Model whose three requests each take a parameter map and return an RxJava Observable.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewPhoneMarketContract {
    interface View extends IView {

        void getMeituanAuthDataResult(boolean success);

        void getElemeAuthDataResult(boolean success);

        void showConfig(String datum);
    }

    interface Model extends IModel {
        Observable<ReceiveData.BaseResponse> getMeituanAuthData(HashMap<String, String> map);

        Observable<ReceiveData.BaseResponse> getElemeAuthData(HashMap<String, String> map);

        /**
         * Unlike the two typed requests above, this one uses a raw Observable and HashMap, so a
         * subscriber must cast what it emits.
         */
        Observable getConfig(HashMap map);
    }
}
