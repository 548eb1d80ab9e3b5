/*
 * Forwards a caller-built map of request parameters to UserService.getNewReManager and emits the
 * raw BaseResponse, using the same endpoint as ScheduleDetailModel. Gson and Application come by
 * field injection after construction and are nulled in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.ScheduleEditNumberContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ScheduleEditNumberModel extends BaseModel implements ScheduleEditNumberContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ScheduleEditNumberModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown runs first. The cleared fields are not read by the request method, whose map
     * step passes responses through.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * No decoding or status check happens here, so the caller must test Result and decode Data
     * itself. An error from the service call reaches the subscriber unchanged.
     */
    @Override
    public Observable<ReceiveData.BaseResponse> setScheduleCommitData(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager(map)
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse response) {
                        return response;
                    }
                });
    }
}
