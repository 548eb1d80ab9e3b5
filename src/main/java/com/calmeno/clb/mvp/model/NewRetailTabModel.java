/*
 * Gives the NewRetailTabContract presenter one request. requestData sends the caller's parameter
 * map to the UserService getStoreData endpoint, logs the BaseResponse and emits it unchanged,
 * leaving the result check and the Base64 decoding of data to the caller. Gson and Application are
 * field-injected after construction and cleared by onDestroy; requestData reads neither of them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewRetailTabContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Fragment scope ties one instance to a fragment's component rather than to an activity's.
 */
@FragmentScope
public class NewRetailTabModel extends BaseModel implements NewRetailTabContract.Model {
    @Inject
    public NewRetailTabModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ReceiveData.BaseResponse> requestData(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(map)
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        Log.d("requestData", baseResponse.toString());
                        return baseResponse;
                    }
                });
    }


}
