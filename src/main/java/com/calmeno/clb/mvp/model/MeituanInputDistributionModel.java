/*
 * Submits form parameters through UserService.submitDatalLgistics and reduces the reply to a
 * Boolean: true when result is "0" and false for any other code. Gson and Application are injected
 * after construction and cleared by onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MeituanInputDistributionContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MeituanInputDistributionModel extends BaseModel implements MeituanInputDistributionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MeituanInputDistributionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * A failed result code such as "1" arrives as a false item, not as an error; the stream ends
     * with an error only when the request itself fails or a null result makes equals throw.
     */
    @Override
    public Observable submitData(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).submitDatalLgistics(params).map(
                new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        Log.d("requestGoodsTypeData", baseResponse.toString());
                        if (baseResponse.result.equals("0")) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });

    }
}
