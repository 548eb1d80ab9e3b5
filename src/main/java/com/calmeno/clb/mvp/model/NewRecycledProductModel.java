/*
 * Fragment-scoped model that sends a params map through UserService.getReRecycle and turns each
 * ReceiveData reply into a plain string. Both request methods wrap the same Retrofit call in a map
 * step. That step returns the Base64-decoded data when the result code is "0" and data is present,
 * and the empty string otherwise. The injected Gson and Application fields are set by the factory
 * after construction and cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewRecycledProductContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewRecycledProductModel extends BaseModel implements NewRecycledProductContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewRecycledProductModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, then both injected references are dropped so the destroyed model
     * holds neither.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getProductList(HashMap params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReRecycle(params)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) {
                        // Only result "0" reaches the decode path; any other code falls through to
                        // the empty string, so the subscriber receives "" rather than an error.
                        if (receiveData.result.equals("0")) {
                            // Empty data and the literal text "null" are both treated as no
                            // content: only a log line is written before the empty-string return.
                            if (TextUtils.isEmpty(receiveData.data) || receiveData.data.equals("null")) {
                                Log.e("print", "回收-商品");
                            } else {
                                // Example: data "aGk=" decodes to the bytes of "hi", which become
                                // a String in the platform default charset and are emitted.
                                String result = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.e("print", "回收-商品: " + result);
                                return result;
                            }
                        }
                        return "";
                    }
                });
    }

    @Override
    public Observable getProductRecover(HashMap params) {
        // Same getReRecycle call and same mapping as getProductList; only the log text differs, so
        // the params map is all that separates the two requests.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReRecycle(params)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) {
                        if (receiveData.result.equals("0")) {
                            if (TextUtils.isEmpty(receiveData.data) || receiveData.data.equals("null")) {
                                Log.e("print", "回收-恢复商品");
                            } else {
                                String result = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.e("print", "回收-恢复商品: " + result);
                                return result;
                            }
                        }
                        return "";
                    }
                });
    }
}
