/*
 * Supplies the network requests for a schedule number setting screen. Both query methods get
 * UserService from the repository manager, send the caller's string map through getNewReManager
 * and pass the response on unchanged. Gson and Application arrive by field injection after
 * construction and are cleared in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.ScheduleNumberSettingContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ScheduleNumberSettingModel extends BaseModel implements ScheduleNumberSettingContract.Model {
    /**
     * Set only after the constructor returns, so it is null inside the constructor and again after
     * onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ScheduleNumberSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Parent cleanup runs before the fields are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ReceiveData.BaseResponse> getScheduleNumberData(HashMap<String, String> his) {
        // The map step returns its input, so subscribers get the BaseResponse exactly as the
        // service emits it, and no result code is checked here.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReManager(his)
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse response) {
                        return response;
                    }
                });
    }

    @Override
    public Observable<ReceiveData.BaseResponse> setDeleteScheduleNumber(HashMap<String, String> his) {
        // Uses the same service call as getScheduleNumberData, so whatever separates the two
        // requests must be carried in the caller's map.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReManager(his)
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse response) {
                        return response;
                    }
                });
    }
}
