/*
 * Activity-scoped model whose addOreditLiving sends the caller's parameter map to
 * getNewReLivingList. It emits true only when the response result is "0". Gson and Application are
 * field-injected after construction and cleared in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.AddLivingKindContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public  class AddLivingKindModel extends BaseModel implements AddLivingKindContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddLivingKindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable addOreditLiving(HashMap<String, String> params) {
        // Any other result code gives false; a failed request arrives as an error instead.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReLivingList(params).map(responseData -> {
            if(responseData.result.equals("0")){
                return true;
            }
            return false;
        });
    }
}
