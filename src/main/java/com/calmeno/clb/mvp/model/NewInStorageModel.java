/*
 * Fragment-scoped model that forwards a request map to the repository manager's Retrofit
 * UserService and hands back the raw reply. Gson and Application are injected into fields after
 * construction and set to null in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewInStorageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewInStorageModel extends BaseModel implements NewInStorageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewInStorageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable getStockInList(HashMap params) {

        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getNewInventory(params)
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {

                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        return baseResponse;
                    }
                });
    }
}
