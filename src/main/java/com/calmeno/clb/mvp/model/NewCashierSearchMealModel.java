/*
 * Fragment-scoped model whose getCashierMealActiveList calls UserService.getNewReCashierActive and
 * reduces the reply to a string. Dagger passes the repository manager to the constructor and then
 * sets the Gson and Application fields, which onDestroy clears. If the result code is "0" and the
 * data field holds a real payload, that payload is Base64-decoded and emitted; otherwise an empty
 * string is emitted.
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
import com.calmeno.clb.mvp.contract.NewCashierSearchMealContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewCashierSearchMealModel extends BaseModel implements NewCashierSearchMealContract.Model {
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public NewCashierSearchMealModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected fields after base cleanup; the model is not meant to serve requests
     * after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Unchecked cast of the raw map to HashMap<String, String>, so only string entries are
     * expected.
     */
    @Override
    public Observable getCashierMealActiveList(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReCashierActive((HashMap<String, String>) hashMap)
                .map(userResponse -> {
                    // Only result "0" moves on to the payload check; every other code returns the
                    // empty string.
                    if (userResponse.result.equals("0")) {
                        // An empty payload and the literal text "null" are both treated as
                        // missing.
                        if (!TextUtils.isEmpty(userResponse.data) && !userResponse.data.equals("null")) {
                            // Base64.DEFAULT with the platform charset, so "e30=" yields "{}"; a
                            // malformed payload throws and errors the stream.
                            String data = new String(Base64.decode(userResponse.data, Base64.DEFAULT));
                            Log.e("print", "套餐: "+data);
                            return data;
                        }else{
                            Log.e("print", "getProductList: "+"+套餐");
                        }
                    }
                    // One fallback value for both a failed result code and an absent payload.
                    return "";
                }
                );
    }
}
