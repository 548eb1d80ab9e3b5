/*
 * Sends add and edit requests for package activities through the cashier-activity endpoint as
 * RxJava Observables. Each emits true only when the response's result equals "0" and false for any
 * other value. The field-injected Gson and Application are not read by either call and are cleared
 * in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.AddNewActivityPackageContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class AddNewActivityPackageModel extends BaseModel implements AddNewActivityPackageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddNewActivityPackageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

    @Override
    public Observable getAddPackageActivity(HashMap addContent) {
        // The unchecked cast only satisfies the service's HashMap<String, String> parameter;
        // non-String values in the map are not converted here.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashierActive((HashMap<String, String>) addContent)
                .map(userDataRelData -> {
                    if (userDataRelData.result.equals("0")) {
                        return true;
                    }
                    return false;
                });
    }

    @Override
    public Observable getEditPackageActivity(HashMap warrantContent) {
        // Identical to getAddPackageActivity except for its argument, so the map's contents decide
        // whether the server treats it as an edit. A null result throws inside map and reaches
        // subscribers as an error rather than as false.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashierActive((HashMap<String, String>) warrantContent)
                .map(userDataRelData ->
                {
                    if (userDataRelData.result.equals("0")) {
                        return true;
                    }
                    return false;
                });
    }
}
