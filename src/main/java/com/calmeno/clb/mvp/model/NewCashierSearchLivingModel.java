/*
 * Fragment-scoped model with two list requests, each mapped from a service reply to a plain
 * string. getLivingList calls UserService.getNewReCashier and getLivingTypeList calls
 * UserService.getNewReLivingList, and both unwrap the reply the same way: result "0" with a real
 * payload is Base64-decoded, and anything else becomes an empty string. Dagger passes the
 * repository manager to the constructor and then sets the Gson and Application fields; onDestroy
 * clears those fields.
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
import com.calmeno.clb.mvp.contract.NewCashierSearchLivingContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewCashierSearchLivingModel extends BaseModel implements NewCashierSearchLivingContract.Model {
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public NewCashierSearchLivingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulls the injected fields after the base cleanup, so neither request should be made
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map is cast to HashMap<String, String> without checking its entries, so callers must
     * supply only strings.
     */
    @Override
    public Observable getLivingList(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReCashier((HashMap<String, String>) hashMap)
                .map(userResponse -> {
                            // Decoding happens only for result "0"; other codes skip logging and
                            // reach the empty-string return.
                            if (userResponse.result.equals("0")) {
                                // Empty data and the literal text "null" are both treated as no
                                // payload.
                                if (!TextUtils.isEmpty(userResponse.data) && !userResponse.data.equals("null")) {
                                    // Base64.DEFAULT plus the platform charset: "e30=" decodes to
                                    // "{}"; malformed input throws and ends the stream with an
                                    // error.
                                    String data = new String(Base64.decode(userResponse.data, Base64.DEFAULT));
                                    Log.e("print", "收银台活体管理: "+data);
                                    return data;
                                }else{
                                    Log.e("print", "getProductList: "+"+收银台活体管理");
                                }
                            }
                            // The same empty string is emitted for a failed code and for a missing
                            // payload.
                            return "";
                        }
                );
    }


    /**
     * Same unwrapping as getLivingList, but against getNewReLivingList and with its own log text.
     */
    @Override
    public Observable getLivingTypeList(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReLivingList((HashMap<String, String>) hashMap)
                .map(userResponse -> {
                            // Any result other than "0" goes straight to the empty string.
                            if (userResponse.result.equals("0")) {
                                // A blank field or the text "null" counts as no data and is only
                                // logged.
                                if (!TextUtils.isEmpty(userResponse.data) && !userResponse.data.equals("null")) {
                                    // Decodes with Base64.DEFAULT and the platform charset;
                                    // invalid Base64 throws here rather than returning a value.
                                    String data = new String(Base64.decode(userResponse.data, Base64.DEFAULT));
                                    Log.e("print", "活体品种管理: "+data);
                                    return data;
                                }else{
                                    Log.e("print", "getProductList: "+"+活体品种管理");
                                }
                            }
                            // Fallback shared by a failed result code and a missing payload.
                            return "";
                        }
                );
    }
}
