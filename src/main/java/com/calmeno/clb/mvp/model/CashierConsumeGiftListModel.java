/*
 * Sends a cashier activity request and returns the reply's decoded Data text, without parsing it.
 * Both methods call the same getNewReCashierActive endpoint with the caller's parameter map, so
 * the map's contents decide what the server returns. No schedulers are set here, so the caller
 * must choose the threads. The Gson and Application fields are filled by member injection after
 * construction and cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.CashierConsumeGiftListContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class CashierConsumeGiftListModel extends BaseModel implements CashierConsumeGiftListContract.Model {
    /**
     * Package-visible so the members injector in this package can assign it; it is null until
     * injection runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager comes through the constructor; the other two fields are set
     * afterwards.
     */
    @Inject
    public CashierConsumeGiftListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getCashierConsumeGiftList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReCashierActive((HashMap<String, String>) map)
                .map(baseResponse -> {
                    // This response type uses lowercase result and data fields. A non-"0" result
                    // emits an empty string rather than an error.
                    if (baseResponse.result.equals("0")) {
                        if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String print = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "满赠: " + print);
                            return print;
                        }
                        // This point is reached only when result is "0" but data is empty or
                        // "null", and such replies are logged.
                        Log.e("print", "getProductList: " + "+满赠");
                    }
                    return "";
                });
    }

    @Override
    public Observable getActiveDetail(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReCashierActive((HashMap<String, String>) map)
                .map(baseResponse -> {
                    if (baseResponse.result.equals("0")) {
                        if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String print = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "满赠详情列表 " + print);
                            return print;
                        }
                        Log.e("print", "getProductList: " + "+满赠详情列表");
                    }
                    return "";
                });
    }
}
