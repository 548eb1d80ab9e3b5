/*
 * Fetches list data through the UserService Retrofit interface that the repository manager
 * supplies, and turns each reply into plain text. getCancellList sends the caller's map to
 * getNewReCashier, and a map step Base64-decodes the response data when the result code is "0".
 * The Gson and Application fields are injected after construction and released in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewCancellListContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewCancellListModel extends BaseModel implements NewCancellListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewCancellListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the references means the model no longer holds the Application or the Gson
        // instance after it is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getCancellList(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReCashier((HashMap<String, String>) hashMap).map(response -> {
                    // Only "0" counts as success. Any other code yields "", the same value as an
                    // empty success.
                    if (response.result.equals("0")) {
                        // Both an empty data field and the literal text "null" count as no data.
                        // For example, data "null" returns "" without any decoding.
                        if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            // Base64.DEFAULT tolerates line breaks in the payload. The decoded
                            // bytes become a String in the platform's default charset.
                            String decode = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "挂单列表: " + decode);
                            return decode;
                        } else {
                            Log.e("print", "getProductList: +挂单列表");
                            return "";
                        }
                    }
                    return "";
                });
    }
}
