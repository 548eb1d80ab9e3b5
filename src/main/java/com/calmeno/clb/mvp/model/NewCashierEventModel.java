/*
 * Sends the caller's parameters through the UserService Retrofit interface to
 * getNewReCashierActive and reduces the reply to a success flag. Unlike the other models here, it
 * ignores the response data and looks only at the result code. Gson and Application are injected
 * as fields and cleared in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewCashierEventContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewCashierEventModel extends BaseModel implements NewCashierEventContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewCashierEventModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing both references keeps the destroyed model from holding the Application or the
        // Gson instance.
        this.mGson=null;
        this.mApplication=null;
    }

    @Override
    public Observable addActiveProduct(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReCashierActive((HashMap<String, String>) map)
                .map(response -> {
                    // Only result "0" maps to true. For example, result "1" or any other code
                    // emits false.
                    if (response.result.equals("0")) {
                        return true;
                    } else {
                        return false;
                    }
                });
    }
}
