/*
 * Provides getServiceList, which is fragment-scoped. It forwards the caller's parameters to
 * UserService's getReCommission endpoint via the inherited repository manager and emits one String
 * per reply. When the result code is "0" and data is neither empty nor the literal "null", the
 * data is Base64-decoded; otherwise the emitted value is an empty string. Injected Gson and
 * Application references are set after construction and nulled in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewCommissionServiceContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewCommissionServiceModel extends BaseModel implements NewCommissionServiceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewCommissionServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Shares the getReCommission endpoint with the commission list and product models, so the
     * entries in params are what distinguish this request.
     */
    @Override
    public Observable getServiceList(HashMap params) {
        Observable observable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReCommission(params)
                .map(new Function<ReceiveData, String>() {

                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        String result = "";
                        // Any result code other than "0" skips decoding and the empty string is
                        // returned unchanged.
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                // For example, data "e30=" yields "{}". A malformed string makes
                                // decode throw, and that surfaces to the subscriber as onError.
                                result = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.e("print", "店员服务提成: "+result );
                            } else {
                                Log.e("print", "店员服务提成");
                            }
                        }
                        return result;
                    }
                });

        return observable;
    }
}
