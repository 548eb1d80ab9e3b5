/*
 * Retrieves one order list through UserService's getReMallsOrder with the caller's map and maps
 * the response to a String. Decoding happens only for result "0" with data that is non-empty and
 * not the literal "null". In every other case the stream emits "". The injected Gson and
 * Application go unused here and are set to null when the model is destroyed.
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
import com.calmeno.clb.mvp.contract.NewTabSalesMallsDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * @describe：微信商城明细model
 */
@FragmentScope
public class NewTabSalesMallsDetailModel extends BaseModel implements NewTabSalesMallsDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabSalesMallsDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy(). getOrderAppList does not touch these fields, so its
        // behaviour is unchanged.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getOrderAppList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMallsOrder(map)
                .map((Function) receiveData -> {
                    ReceiveData<String> data = (ReceiveData<String>) receiveData;
                    // Any result other than "0" skips decoding and yields "", so a failure code
                    // reaches the subscriber as an ordinary empty value.
                    if (data.result.equals("0")) {
                        if (!TextUtils.isEmpty(data.data) && !data.data.equals("null")) {
                            // Base64.DEFAULT decoding with the platform charset, for example
                            // "e30=" to "{}". A malformed payload throws here, and RxJava turns it
                            // into onError.
                            String reInfo = new String(Base64.decode(data.data, Base64.DEFAULT));
                            Log.e("print", "微信商城明细: " + reInfo);
                            return reInfo;
                        } else {
                            Log.e("print", "微信商城明细");
                        }
                    }
                    return "";
                });
    }
}
