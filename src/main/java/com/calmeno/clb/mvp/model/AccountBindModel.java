/*
 * Binds an account to WeChat through the UserService endpoint and reduces the server's reply to a
 * Boolean. The injected Gson and Application are kept only until onDestroy clears them. The
 * returned Observable is raw, so callers get no compile-time check that it emits a Boolean.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.AccountBindContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class AccountBindModel extends BaseModel implements AccountBindContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AccountBindModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable bindWx(HashMap<String, String> data) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).bindWx(data)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse
                                                 response) throws Exception {

                        // A Result of exactly "0" maps to true and any other value to false; a
                        // null Result throws a NullPointerException inside map, which RxJava
                        // delivers to onError instead of emitting a value.
                        if (response.Result.equals("0")) {

                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }
}
