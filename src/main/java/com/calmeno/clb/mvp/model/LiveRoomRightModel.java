/*
 * Backs the live room's right panel with a single call, getAnchorInfo, which sends the caller's
 * query map through UserService.getVideo and emits the reply unchanged. Gson and Application are
 * injected after construction and released in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.LiveRoomRightContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class LiveRoomRightModel extends BaseModel implements LiveRoomRightContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiveRoomRightModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references when the fragment-scoped model is torn down.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getAnchorInfo(HashMap<String, String> subUrl) {
        // Does no Result check or Base64 decoding; the subscriber works with the raw reply object.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideo(subUrl).map(ReceiveData ->
        {



            return ReceiveData;
        });
    }
}
