/*
 * Sends two requests through UserService.getNewReManager and maps each ReceiveData reply with
 * RxJava. setCsn reduces the reply to a Boolean from the result code. getSetProductOrServiceList
 * emits the Base64-decoded data as a String. Both forward the caller's HashMap unchanged, so the
 * map's contents alone tell the two requests apart. onDestroy runs the BaseModel cleanup and then
 * clears the injected Gson and Application fields.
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
import com.calmeno.clb.mvp.contract.NewPointSettingContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewPointSettingModel extends BaseModel implements NewPointSettingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPointSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable setCsn(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager(hashMap).map(
                new Function<ReceiveData, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData receiveData) throws Exception {
                        if (receiveData.result.equals("0")) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                }
        );
    }

    @Override
    public Observable getSetProductOrServiceList(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager(hashMap).map(
                new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        String decodeProductList = "";
                        if (receiveData.result.equals("0")) {
                            // Treating the text "null" like an empty field keeps decode from being
                            // called on it.
                            if (TextUtils.isEmpty(receiveData.data) || receiveData.data.equals("null")) {
                                Log.e("print", "getProductList: +设置提成商品和服务");
                            } else {
                                decodeProductList = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.e("print", "设置提成商品和服务: " + decodeProductList);
                            }
                        }
                        return decodeProductList;
                    }
                }
        );
    }
}
