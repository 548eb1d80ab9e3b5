/*
 * Exposes two activity-scoped calls that return the raw BaseResponse stream from the UserService
 * getNewReManager endpoint without any mapping. getResetAccountCode and getResetAccount both pass
 * the caller's map unchanged, so which request is sent depends only on the map's entries. Gson and
 * Application are field-injected after construction and cleared in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewTabManageResetContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewTabManageResetModel extends BaseModel implements NewTabManageResetContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabManageResetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Runs BaseModel's cleanup before dropping both injected references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ReceiveData.BaseResponse> getResetAccountCode(HashMap map) {
        // There is no result check or decoding here, so the caller must inspect the BaseResponse
        // itself, and Retrofit errors pass straight through to the subscriber.
        Observable<ReceiveData.BaseResponse> observable = mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager(map);
        return observable;
    }

    @Override
    public Observable<ReceiveData.BaseResponse> getResetAccount(HashMap map) {
        Observable<ReceiveData.BaseResponse> observable = mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager(map);
        return observable;
    }
}
