/*
 * Backs the store-land screen with five UserService calls, each reached through the repository
 * manager's Retrofit service. getStoreList pages through stores and parses the decoded JSON into
 * Store objects. deleteStore and clearStore reduce the response to a success flag. getPhone and
 * getCode return a decoded payload string, or "" on failure. Every mapper treats result "0" as
 * success, and every one that reads the payload skips empty or "null" payloads. Gson and
 * Application arrive through the constructor and are cleared in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.StoreLandContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Store;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class StoreLandModel extends BaseModel implements StoreLandContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public StoreLandModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Sends the lists action with the caller's manage_index and paging. A non-success response, or
     * an empty or "null" payload, yields an empty list instead of null.
     */
    @Override
    public Observable<ArrayList<Store>> getStoreList(String manage_index, int page, int per_page) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getStoreList("lists",manage_index,page,per_page)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Store>>() {
                    @Override
                    public ArrayList<Store> apply(ReceiveData.BaseResponse baseBean) throws Exception {
                        if(baseBean.Result.equals("0")){
                            if (!TextUtils.isEmpty(baseBean.Data) && !baseBean.Data.equals("null")) {
                                String jsonStr = new String(Base64.decode(baseBean.Data,Base64.DEFAULT));
                                LogUtils.d("getStoreList：" + jsonStr);
                                // The TypeToken carries ArrayList<Store> past erasure so Gson
                                // creates Store elements.
                                ArrayList<Store> list = mGson.fromJson(jsonStr,new TypeToken<ArrayList<Store>>(){}.getType());
                                return list;
                            }
                        }
                        return new ArrayList<>();
                    }
                });
    }

    /**
     * Calls the del action with the user, a type code and the chosen land string. Only the result
     * code matters, and the payload is ignored.
     */
    @Override
    public Observable<Boolean> deleteStore(String userId, int type, String chooseLand) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .delStore("del",userId,type,chooseLand)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseBean) throws Exception {
                        boolean flag = false;
                        if(baseBean.Result.equals("0")){
                            flag = true;
                        }
                        return flag;
                    }
                });
    }

    /**
     * Uses the same arguments and result rule as deleteStore, but sends the clear action to the
     * clearStore endpoint.
     */
    @Override
    public Observable<Boolean> clearStore(String userId, int type, String chooseLand) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .clearStore("clear",userId,type,chooseLand)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseBean) throws Exception {
                        boolean flag = false;
                        if(baseBean.Result.equals("0")){
                            flag = true;
                        }
                        return flag;
                    }
                });
    }

    /**
     * Asks the superManagerPhone action for a phone number and decodes it from Base64. The caller
     * gets "" when the result is not "0" or the payload is empty, so it should check for the empty
     * string.
     */
    @Override
    public Observable<String> getPhone(String pid_type, int id_type) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getPhone("superManagerPhone",pid_type,id_type)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseBean) throws Exception {
                        String phone = "";
                        if(baseBean.Result.equals("0")){
                            if(!TextUtils.isEmpty(baseBean.Data) && !baseBean.Data.equals("null")){
                                phone = new String(Base64.decode(baseBean.Data,Base64.DEFAULT));
                            }
                        }
                        return phone;
                    }
                });
    }

    /**
     * Requests a code for the given phone through the getcode action. The decoded payload is
     * returned as the key, with "" meaning failure or no data.
     */
    @Override
    public Observable<String> getCode(String phone, int type) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCode("getcode",phone,type)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseBean) throws Exception {
                        String key = "";
                        if(baseBean.Result.equals("0")){
                            if(!TextUtils.isEmpty(baseBean.Data) && !baseBean.Data.equals("null")){
                                key = new String(Base64.decode(baseBean.Data,Base64.DEFAULT));
                            }
                        }
                        return key;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling mGson means getStoreList responses mapped after teardown would fail in parsing,
        // so subscriptions should be disposed first.
        this.mGson = null;
        this.mApplication = null;
    }
}
