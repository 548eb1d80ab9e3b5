/*
 * Sends a confirm-product request through UserService.getNewReCashier for an activity-scoped
 * presenter. It emits the Base64-decoded data as a string, or an empty string when the result is
 * not "0" or the data is empty or the text "null". The injected Gson and Application references
 * are cleared by onDestroy.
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
import com.calmeno.clb.mvp.contract.NewCashierSearchSeleteContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewCashierSearchSeleteModel extends BaseModel implements NewCashierSearchSeleteContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewCashierSearchSeleteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getConfirmProduct(HashMap map) {
        // A failed request, a null result or malformed Base64 reaches the subscriber through
        // onError, not as "".
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReCashier((HashMap<String, String>) map)
                .map(rspData -> {
                    if (rspData.result.equals("0")) {
                        // For example, data equal to "null" or "" skips decoding, and the stream
                        // emits "" after logging.
                        if (!TextUtils.isEmpty(rspData.data) && !rspData.data.equals("null")) {
                            String decodedStr = new String(Base64.decode(rspData.data, Base64.DEFAULT));
                            Log.e("print", "收银台添加选购: " + decodedStr);
                            return decodedStr;
                        }
                        Log.e("print", "getProductList: +收银台添加选购");
                    }
                    return "";
                });
    }
}
