/*
 * Sends a caller-built map of request parameters to UserService.getNewReManager and hands back the
 * raw BaseResponse, leaving Result and Data for the caller to interpret. Gson and Application are
 * field-injected after construction and cleared in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.ScheduleDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ScheduleDetailModel extends BaseModel implements ScheduleDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ScheduleDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map is passed to the service as given, so every parameter the server expects must
     * already be in it. The map step returns each response unchanged, with no Result check or
     * Base64 decoding.
     */
    @Override
    public Observable<ReceiveData.BaseResponse> setScheduleAppointmentData(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager(map)
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse response) {
                        return response;
                    }
                });
    }
}
