/*
 * Supports adding a manager. The model creates the manager, lists manager groups and shops, and
 * looks up a reusable account and its code, each from raw HashMap parameters.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewTabAddManagerContract {
    interface View extends IView {
        void showAddManager(Boolean state);

        void showManagerGroupList(String json);

        void showShopList(String json);

        void showReuseAccount(String json);

        /**
         * Unlike the other callbacks, this one receives the whole BaseResponse rather than an
         * extracted JSON string or Boolean.
         */
        void showReuseAccountCode(ReceiveData.BaseResponse baseResponse);

    }

    interface Model extends IModel {
        Observable addManager(HashMap params);

        Observable getManagerGroupList(HashMap params);

        Observable getShopList(HashMap params);

        Observable getReuseAccount(HashMap params);

        Observable getReuseAccountCode(HashMap params);

    }
}
