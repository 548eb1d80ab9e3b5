/*
 * Fragment-scoped model for gift-list requests. getConsumeGiftList and getDeleteActive both send
 * the caller's map to UserService.getNewReCashierActive and emit the Base64-decoded payload as a
 * String. Which action the server takes depends only on the map. Gson and Application are injected
 * into fields after construction, and onDestroy sets them to null.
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
import com.calmeno.clb.mvp.contract.NewActivityGiftListContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * ================================================
 * 请使用Dagger2来构建此类, 使用@Inject标注其构造函数, 来让Dagger2管理它的生命周期
 *
 */
@FragmentScope
public class NewActivityGiftListModel extends BaseModel implements NewActivityGiftListContract.Model {

    /**
     * Left null by the constructor; NewActivityGiftListModel_Factory sets it through the members
     * injector before it returns the instance.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewActivityGiftListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getConsumeGiftList(HashMap hashMap) {
        // The raw map is cast without a check to HashMap<String, String>, so any value in it
        // should be a String.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashierActive((HashMap<String, String>) hashMap)
                .map(baseResponse -> {
                    // On result "0" with a non-blank payload other than "null", the Base64 text is
                    // decoded and emitted. Every other case emits "", so subscribers get no
                    // onError for a failed code.
                    if (baseResponse.result.equals("0")) {
                        if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "满赠: " + data);
                            return data;
                        } else {
                            Log.e("print", "getProductList: 满赠");
                            return "";
                        }
                    } else {
                        return "";
                    }
                });
    }

    @Override
    public Observable getDeleteActive(HashMap hashMap) {
        // Uses the same endpoint and response handling as getConsumeGiftList; only the log text
        // differs, and the map decides the action.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashierActive((HashMap<String, String>) hashMap)
                .map(baseResponse -> {
                    if (baseResponse.result.equals("0")) {
                        if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "删除满赠: " + data);
                            return data;
                        } else {
                            Log.e("print", "getProductList: 删除满赠");
                            return "";
                        }
                    } else {
                        return "";
                    }
                });
    }
}
