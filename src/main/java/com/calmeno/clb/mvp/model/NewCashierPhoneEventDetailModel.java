/*
 * Adds products to an event and fetches event detail through the getNewReCashierActive request,
 * and the caller's map alone selects which operation runs. The add call reduces the reply to a
 * Boolean, and the detail call reduces it to a Base64-decoded string. Gson and Application are
 * field-injected after construction and cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewCashierPhoneEventDetailContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewCashierPhoneEventDetailModel extends BaseModel implements NewCashierPhoneEventDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The raw map is cast without checking its entries. The method emits true only when result is
     * "0", and any other code emits false instead of an error.
     */
    @Override
    public Observable addActiveProduct(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReCashierActive((HashMap<String, String>) hashMap).map(it -> {
                    if (it.result.equals("0")) {
                        return true;
                    } else
                        return false;
                });
    }

    /**
     * If result is "0" and data is "e30=", the method yields "{}". An empty data field, the
     * literal text null or any other result yields an empty string, so a failure looks the same as
     * no detail.
     */
    @Override
    public Observable getActiveDetail(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReCashierActive((HashMap<String, String>) hashMap).map(it -> {
                    if (it.result.equals("0")){
                        if (TextUtils.isEmpty(it.data) || it.data.equals("null")){
                            Log.e("print", "getProductList: +满赠详情列表");
                            return "";}
                        // Decodes the bytes with the platform default charset.
                        String data = new String(Base64.decode(it.data, Base64.DEFAULT));
                        Log.e("print", "满赠详情列表 "+data);
                        return data;
                    } else
                        return "";
                });
    }

    @Inject
    public NewCashierPhoneEventDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
