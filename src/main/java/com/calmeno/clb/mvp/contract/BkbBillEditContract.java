/*
 * Declares the View and Model pair for editing a bookkeeping entry and loading all projects. The
 * View has a success and a failure callback for each Model call.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.Project2;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface BkbBillEditContract {

    interface View extends IView {
        void onEditBookkeepingSuccess();

        void onEditBookkeepingFailed();

        /**
         * Takes no list, so the projects emitted by getAllProject are not passed through this
         * callback.
         */
        void onGetAllProjectSuccess();

        void onGetAllProjectFailed(String message);
    }

    interface Model extends IModel {
        Observable<List<Project2>> getAllProject();

        Observable<ReceiveData.BaseResponse> editBookkeeping(HashMap<String, String> map);
    }
}
