/*
 * Submits a new foster service entry as a form map and reduces the reply to a Boolean. The map is
 * passed to UserService unchanged, and the request runs only when the returned Observable is
 * subscribed.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.FosterNewServerContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class FosterNewServerModel extends BaseModel implements FosterNewServerContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FosterNewServerModel(IRepositoryManager repositoryManager, Gson gson, Application context) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<Boolean> addFosterNewServer(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).addFosterNewServer(map)
                .map(response -> {
                    // Only Result "0" gives true; every other code gives false rather than an
                    // error, so failures reach onNext and the caller must test the flag.
                    if (response.Result.equals("0")) {
                        return true;
                    }else{
                        return false;
                    }
                });
    }
}
