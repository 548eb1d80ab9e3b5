/*
 * Activity-scoped model for the order reminder reply screen. reminderReplyOrder gets the Retrofit
 * UserService from the repository manager, sends the caller's parameter map to getElemeData, and
 * logs each response before passing it on unchanged. The injected Gson and Application are held
 * only until onDestroy clears them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.ElemeReminderReplyContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ElemeReminderReplyModel extends BaseModel implements ElemeReminderReplyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ElemeReminderReplyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * No result check is made here, so a failed reply still reaches the subscriber as a normal
     * BaseResponse and the subscriber must inspect result itself. Transport or HTTP errors come
     * through onError instead.
     */
    @Override
    public Observable<ReceiveData.BaseResponse> reminderReplyOrder(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getElemeData(params)
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        Log.d("reminderReplyOrder", baseResponse.toString());
                        return baseResponse;
                    }
                });
    }
}
