/*
 * Provides getProductList, which is fragment-scoped. It sends the caller's parameters to
 * UserService's getReCommission endpoint through the inherited repository manager and turns each
 * reply into one String. Only a result code of "0" with data that is neither empty nor the literal
 * "null" produces decoded text; any other reply emits an empty string. The Gson and Application
 * fields arrive by field injection and are cleared in onDestroy after the base cleanup.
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
import com.calmeno.clb.mvp.contract.NewCommissionProductContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewCommissionProductModel extends BaseModel implements NewCommissionProductContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewCommissionProductModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Uses the same getReCommission endpoint as the commission list and service models, so the
     * caller's params alone select what the reply contains.
     */
    @Override
    public Observable getProductList(HashMap params) {
        Observable observable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReCommission(params)
                .map(new Function<ReceiveData, String>() {

                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        String result = "";
                        // A result code other than "0" bypasses decoding and emits the empty
                        // string.
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                // For example, data "e30=" becomes "{}". Bad Base64 throws inside
                                // map, and the subscriber sees it as onError.
                                result = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.e("print", "店员商品提成: "+result );
                            } else {
                                Log.e("print", "店员商品提成");
                            }
                        }
                        return result;
                    }
                });

        return observable;
    }
}
