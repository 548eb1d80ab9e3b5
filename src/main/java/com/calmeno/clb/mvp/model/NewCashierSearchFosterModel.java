/*
 * Fragment-scoped model whose getFosterList requests data through UserService.getNewReCashier and
 * maps the reply to a string. Dagger passes the repository manager to the constructor and
 * afterwards sets the Gson and Application fields, which onDestroy clears. When the result code is
 * "0" and a payload is present, the data field is Base64-decoded and returned; every other case
 * yields an empty string.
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
import com.calmeno.clb.mvp.contract.NewCashierSearchFosterContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewCashierSearchFosterModel extends BaseModel implements NewCashierSearchFosterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewCashierSearchFosterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected fields after the base class's cleanup; later calls on this model would
     * find them null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The raw map is cast unchecked to HashMap<String, String>, so it must hold only string keys
     * and values.
     */
    @Override
    public Observable getFosterList(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReCashier((HashMap<String, String>) hashMap)
                .map(userResponse -> {
                            // A result other than "0" skips both decoding and logging and goes
                            // straight to the empty string.
                            if (userResponse.result.equals("0")) {
                                // Treats an empty field and the literal text "null" the same way,
                                // as no payload.
                                if (!TextUtils.isEmpty(userResponse.data) && !userResponse.data.equals("null")) {
                                    // Decoding uses Base64.DEFAULT and the platform charset, so
                                    // "e30=" turns into "{}"; input that is not valid Base64
                                    // throws here and errors the stream.
                                    String data = new String(Base64.decode(userResponse.data, Base64.DEFAULT));
                                    Log.e("print", "寄养: "+data);
                                    return data;
                                }else{
                                    Log.e("print", "getProductList: "+"+寄养");
                                }
                            }
                            // Shared fallback for a failed result code and a missing payload, so
                            // the emitted value cannot tell them apart.
                            return "";
                        }
                );
    }
}
