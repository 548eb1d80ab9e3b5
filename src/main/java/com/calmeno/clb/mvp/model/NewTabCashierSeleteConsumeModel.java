/*
 * Asks the backend, through the getNewReCashier endpoint of UserService, whether a checkout can be
 * confirmed, and reduces the reply to a Boolean. The injected Gson and Application fields are held
 * until onDestroy, but the request does not read them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewTabCashierSeleteConsumeContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewTabCashierSeleteConsumeModel extends BaseModel implements NewTabCashierSeleteConsumeContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabCashierSeleteConsumeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    //能否确认结账
    @Override
    public Observable confirmProduct(HashMap map) {

        // Example: a reply with result "0" emits true, and result "1" emits false; data is never
        // decoded or checked.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashier(map).map(new Function<ReceiveData.BaseResponse, Boolean>() {
            @Override
            public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                // equals is called on result, so the reply must always carry a result value.
                if(response.result.equals("0")){
                    return true;
                }
                return false;
            }
        });
    }
}
