/*
 * Declares view callbacks and model calls for recording bookkeeping entries and fetching projects.
 * addBookkeeping emits a typed ReceiveData.BaseResponse and getAllProject emits Project2 lists,
 * while addAccountBill and updateAccountBill return raw Observables whose item type is not fixed.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.Project2;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * @desc 记账
 */
public interface AddAccountContract {

    public interface View extends IView {
        void onAddBookkeepingSuccess();

        void onAddBookkeepingFailed();

        void onGetAllProjectSuccess(List<Project2> projectList);

        void onGetAllProjectFailed(String msg);
    }

    public interface Model extends IModel {
        Observable<ReceiveData.BaseResponse> addBookkeeping(HashMap<String, String> map);

        Observable<List<Project2>> getAllProject();

        Observable addAccountBill(HashMap<String, String> map);

        Observable updateAccountBill(HashMap<String, String> map);
    }

}
