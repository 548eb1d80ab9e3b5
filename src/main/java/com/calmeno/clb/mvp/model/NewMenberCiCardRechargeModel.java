/*
 * Activity-scoped model with two requests on the Retrofit UserService. getManagerList goes through
 * getNewReManager and getCardCiRecharge goes through getNewMember. Both emit the reply's data
 * decoded from Base64 as a string, or "" when there is none. The repository manager comes through
 * the constructor as mRepositoryManager. Gson and Application are field-injected and nulled in
 * onDestroy.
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
import com.calmeno.clb.mvp.contract.NewMenberCiCardRechargeContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewMenberCiCardRechargeModel extends BaseModel implements NewMenberCiCardRechargeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewMenberCiCardRechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable getManagerList(HashMap hashMap) {
        // The raw map is cast without checking its entries. Only result "0" with data that is
        // neither empty nor the literal "null" emits decoded text, for example "aGk=" becomes
        // "hi". Any other reply emits "".
        Observable<String> listObservable = mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager((HashMap<String, String>) hashMap).map(ReceiveData -> {
            if (ReceiveData.result.equals("0")) {
                if (TextUtils.isEmpty(ReceiveData.data) || ReceiveData.data.equals("null")) {
                    Log.e("print", "getProductList: +店员列表");
                } else {
                    String data = new String(Base64.decode(ReceiveData.data, Base64.DEFAULT));
                    Log.e("print", "店员列表: " + data);
                    return data;
                }
            }
            return "";
        });

        return listObservable;
    }

    @Override
    public Observable getCardCiRecharge(HashMap hashMap) {
        // This uses the same mapping rules as getManagerList but a different endpoint, so the same
        // "" convention applies. If decoding throws on malformed data, the exception reaches
        // subscribers as onError.
        Observable<String> listObservable = mRepositoryManager.obtainRetrofitService(UserService.class).getNewMember((HashMap<String, String>) hashMap).map(ReceiveData -> {
            if (ReceiveData.result.equals("0")) {
                if (TextUtils.isEmpty(ReceiveData.data) || ReceiveData.data.equals("null")) {
                    Log.e("print", "getProductList: +次卡充值");
                } else {
                    String data = new String(Base64.decode(ReceiveData.data, Base64.DEFAULT));
                    Log.e("print", "次卡充值: " + data);
                    return data;
                }
            }
            return "";
        });

        return listObservable;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this point, both fields read as null. Neither request method in this class reads
        // them.
        this.mGson = null;
        this.mApplication = null;
    }
}
