/*
 * Activity-scoped model whose one request, cancelled, sends a parameter map to
 * UserService.getNewReCashier and turns the reply into a Boolean: true when result equals "0",
 * false for any other value. Gson and Application arrive by field injection and are cleared in
 * onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewCancellListDetailContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewCancellListDetailModel extends BaseModel implements NewCancellListDetailContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewCancellListDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable cancelled(HashMap hashMap) {
        // The map is cast unchecked to HashMap<String, String>. A null result throws inside map
        // and reaches subscribers as an error, not as false.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashier((HashMap<String, String>) hashMap).map(
                receiveData -> {
                    if (receiveData.result.equals("0")) {
                        return true;
                    } else {
                        return false;
                    }
                }
        );
    }
}
