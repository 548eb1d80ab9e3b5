/*
 * Supplies the NewReturnDepositContract presenter with one request. getAddDeposit sends the
 * parameter map to the UserService getReFoster endpoint and maps the response to text. A response
 * with result "0" and real data yields the Base64-decoded string, and every other response yields
 * an empty string. Gson and Application are injected into fields and cleared by onDestroy.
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
import com.calmeno.clb.mvp.contract.NewReturnDepositContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewReturnDepositModel extends BaseModel implements NewReturnDepositContract.Model {
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public NewReturnDepositModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getAddDeposit(HashMap map) {
        // Because generics are erased, the cast to HashMap<String, String> is not checked at
        // runtime, so the caller must put only string keys and values in the map.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReFoster((HashMap<String, String>) map)
                .map(baseResponse -> {
                    // For example, result "0" with data "W10=" emits "[]", while result "0" with
                    // data "null" only logs and emits ""; callers must therefore treat "" as no
                    // result.
                    if (baseResponse.result.equals("0") ) {
                        if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            //data解码
                            String data = new String(android.util.Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "预存退款: "+data );
                            return data;
                        } else {
                            Log.e("print", "预存退款");
                        }
                    }
                    return "";
                });
    }
}
