/*
 * Requests one detail list from UserService's getReSaleStat using the supplied map and converts
 * the reply to a String. A result of "0" with data that is non-empty and not "null" is
 * Base64-decoded, logged and emitted, and any other reply emits "". Gson and Application are
 * injected but never read by getProductList, and onDestroy clears them.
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
import com.calmeno.clb.mvp.contract.NewTabSalesProductDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * @describe：门店商品
 */
@FragmentScope
public class NewTabSalesProductDetailModel extends BaseModel implements NewTabSalesProductDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabSalesProductDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown. The fetch method never reads these fields, so its
        // output is unaffected.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getProductList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReSaleStat(map)
                .map((Function) receiveData -> {
                    ReceiveData<String> data = (ReceiveData<String>) receiveData;
                    // Non-"0" results fall through to "", so the subscriber cannot distinguish
                    // them from an empty payload.
                    if (data.result.equals("0")) {
                        if (!TextUtils.isEmpty(data.data) && !data.data.equals("null")) {
                            // Decodes with Base64.DEFAULT into the platform default charset, so
                            // "e30=" yields "{}". Invalid input throws inside map and is delivered
                            // as onError.
                            String reInfo = new String(Base64.decode(data.data, Base64.DEFAULT));
                            Log.e("print", "门店商品明细: " + reInfo);
                            return reInfo;
                        } else {
                            Log.e("print", "门店商品明细");
                        }
                    }
                    return "";
                });
    }
}
