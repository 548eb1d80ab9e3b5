/*
 * Fetches the stock-out list through UserService's getNewInventory endpoint and passes each
 * response envelope to the caller unchanged. Checking the result code and Base64-decoding the data
 * are left to whoever subscribes. The class is fragment-scoped, so each fragment component that
 * uses this scope holds one instance.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewOutStorageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewOutStorageModel extends BaseModel implements NewOutStorageContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewOutStorageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getStockOutList(HashMap map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getNewInventory(map)
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(@NonNull ReceiveData.BaseResponse baseResponse) throws Exception {
                        return baseResponse;
                    }
                });
    }
}
