/*
 * Activity-scoped model that exposes a single supplier request to the presenter. editorAdd sends
 * the caller's HashMap through UserService.getNewProductList, obtained from the repository
 * manager, and maps the ReceiveData reply to a Boolean. Gson and Application are injected after
 * construction and released in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewPhoneAddSupplierContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewPhoneAddSupplierModel extends BaseModel implements NewPhoneAddSupplierContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPhoneAddSupplierModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable editorAdd(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList(map).map(new Function<ReceiveData, Boolean>() {
            @Override
            public Boolean apply(ReceiveData response) throws Exception {
                if (response.result.equals("0")) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
}
