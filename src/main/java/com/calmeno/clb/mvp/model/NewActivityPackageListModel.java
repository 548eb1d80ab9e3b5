/*
 * Fetches and deletes package activities over the network and turns each wrapped server reply into
 * a decoded string. Both calls send the caller's parameter map to the same UserService endpoint
 * through the repository manager's Retrofit service, then map each ReceiveData to text. When
 * result is "0" and data is neither empty nor the literal "null", the Base64 payload is decoded;
 * otherwise the empty string is emitted. Gson and Application arrive by field injection after
 * construction and are cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewActivityPackageListContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewActivityPackageListModel extends BaseModel implements NewActivityPackageListContract.Model {

    /**
     * Set by the members injector after the constructor has run, so it is still null inside the
     * constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewActivityPackageListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Neither request method reads mGson or mApplication, so clearing them here does not
        // change how replies are mapped.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取套餐列表
     */
    @Override
    public Observable getPackageActivityList(HashMap hashMap) {
        // The service is looked up on every call, and no request goes out until the returned
        // Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashierActive(hashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        String datas = "";
                        // A result other than "0" skips decoding, so a failed reply reaches
                        // subscribers as "" rather than through onError.
                        if (receiveData.result.equals("0")) {
                            // The literal text "null" is treated like an empty payload, so it is
                            // never passed to the Base64 decoder.
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                // A payload that is not valid Base64 makes decode throw
                                // IllegalArgumentException, which map forwards to the subscriber's
                                // onError.
                                byte[] data = Base64.decode(receiveData.data,
                                        Base64.DEFAULT);
                                // The bytes become text through the platform default charset,
                                // which is UTF-8 on Android.
                                datas = new String(data);
                                Log.e("print", "套餐: " + datas);
                            } else {
                                Log.e("print", "getProductList: 套餐");
                            }
                        }
                        return datas;
                    }
                });
    }

    /**
     * 删除套餐活动
     */
    @Override
    public Observable getDeletePackageActivity(HashMap hashMap) {
        // Uses the same getNewReCashierActive call and the same decoding as
        // getPackageActivityList, and only the log text differs. Whatever separates a delete from
        // a list lookup must therefore be carried in hashMap.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashierActive(hashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        String datas = "";
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                byte[] data = Base64.decode(receiveData.data,
                                        Base64.DEFAULT);
                                datas = new String(data);
                                Log.e("print", "删除套餐: " + datas);
                            } else {
                                Log.e("print", "getProductList: 删除套餐");
                            }
                        }
                        return datas;
                    }
                });
    }
}
