/*
 * Sends a request through the UserService Retrofit interface from the repository manager and
 * returns the decoded reply as text. chanagePro forwards the caller's map to getNewReCashier, and
 * a map step Base64-decodes the response data when the result code is "0", yielding "" in every
 * other case. Gson and Application are injected as fields after construction and cleared in
 * onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewCashierChanageProContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewCashierChanageProModel extends BaseModel implements NewCashierChanageProContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewCashierChanageProModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping both references means a destroyed model keeps neither the Application nor the
        // Gson instance.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable chanagePro(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReCashier((HashMap<String, String>) hashMap).map(response -> {
                    // Only result "0" leads to decoding. For example, result "1" returns ""
                    // whatever the data holds.
                    if (response.result.equals("0")) {
                        // Empty data and the literal string "null" are both treated as no payload
                        // and give "".
                        if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            // Base64.DEFAULT accepts line-wrapped input. The bytes become a String
                            // in the platform's default charset, and invalid Base64 throws inside
                            // map.
                            String decode = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", " + 修改商品手机" + decode);
                            return decode;
                        } else {
                            Log.e("print", "getProductList: +修改商品手机");
                            return "";
                        }
                    }
                    return "";
                });
    }
}
