/*
 * Wraps five UserService requests as Observables that emit plain text. Each public method gets the
 * UserService from the repository manager, sends the caller's HashMap, and maps the ReceiveData
 * reply through the same rule. When result is "0" and data is neither empty nor the text "null",
 * data is Base64-decoded and returned. Every other reply becomes "". Subscribers therefore see ""
 * both for a failed call and for a successful call with no payload.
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
import com.calmeno.clb.mvp.contract.NewAddFosterContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Activity-scoped model. It receives its repository manager through the constructor and its Gson
 * and Application through field injection after construction.
 */
@ActivityScope
public class NewAddFosterModel extends BaseModel implements NewAddFosterContract.Model {
    /**
     * Package-private so that the members injector in this package can assign it directly. It is
     * null before injection and after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewAddFosterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then drops the references to the injected Gson and
     * Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Sends hashMap through getReFoster. Emits the decoded reply text, or "" when result is not
     * "0" or data is blank.
     */
    @Override
    public Observable getAdd(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReFoster(hashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData response) throws Exception {
                        // Only result "0" counts as success. Any other code skips decoding and
                        // falls through to return "".
                        if(response.result.equals("0")){
                            // Treats both an empty data field and the literal text "null" as no
                            // payload, so neither is handed to the Base64 decoder.
                            if(!TextUtils.isEmpty(response.data)&&!response.data.equals("null")){
                                // The decoded bytes become a String in the platform default
                                // charset. Malformed Base64 makes decode throw
                                // IllegalArgumentException inside map, and RxJava then ends the
                                // stream with onError instead of emitting a value.
                                String s = new String(Base64.decode(response.data, Base64.DEFAULT));
                                Log.e("print", "新增寄养: "+s);
                                return s;
                            }else{
                                Log.e("print", "新增寄养");
                            }
                        }
                        // Reached both on a non-"0" result and on a blank payload, so a subscriber
                        // cannot tell these cases apart from the value alone.
                        return "";
                    }
                });
    }

    /**
     * Uses the same getReFoster request and the same decoding as getAdd. Anything that separates
     * an edit from an add has to be carried inside hashMap.
     */
    @Override
    public Observable getEdit(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReFoster(hashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData response) throws Exception {
                        if(response.result.equals("0")){
                            if(!TextUtils.isEmpty(response.data)&&!response.data.equals("null")){
                                String s = new String(Base64.decode(response.data, Base64.DEFAULT));
                                Log.e("print", "修改寄养: "+s);
                                return s;
                            }else{
                                Log.e("print", "修改寄养");
                            }
                        }
                        return "";
                    }
                });
    }

    /**
     * Sends hashMap through getNewReManager and applies the shared decode rule. Emits "" on a
     * non-"0" result or a blank payload.
     */
    @Override
    public Observable getManagerList(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReManager(hashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData response) throws Exception {
                        if(response.result.equals("0")){
                            if(!TextUtils.isEmpty(response.data)&&!response.data.equals("null")){
                                String s = new String(Base64.decode(response.data, Base64.DEFAULT));
                                Log.e("print", "店员列表: "+s);
                                return s;
                            }else{
                                Log.e("print", "店员列表");
                            }
                        }
                        return "";
                    }
                });
    }

    /**
     * Sends hashMap through getNewReCashier. The reply is handled exactly like the other methods
     * here; only the log text differs.
     */
    @Override
    public Observable getMemberList(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReCashier(hashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData response) throws Exception {
                        if(response.result.equals("0")){
                            if(!TextUtils.isEmpty(response.data)&&!response.data.equals("null")){
                                String s = new String(Base64.decode(response.data, Base64.DEFAULT));
                                Log.e("print", "新版会员列表: "+s);
                                return s;
                            }else{
                                Log.e("print", "getProductList: +新版会员列表");
                            }
                        }
                        return "";
                    }
                });
    }

    /**
     * Sends hashMap through getNewMember and emits the decoded text, leaving any parsing of that
     * text to the subscriber.
     */
    @Override
    public Observable getUserInfo(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMember(hashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData response) throws Exception {
                        if(response.result.equals("0")){
                            if(!TextUtils.isEmpty(response.data)&&!response.data.equals("null")){
                                String s = new String(Base64.decode(response.data, Base64.DEFAULT));
                                Log.e("print", "新版会详情信息: "+s);
                                return s;
                            }else{
                                Log.e("print", "getProductList: +新版会详情信息");
                            }
                        }
                        return "";
                    }
                });
    }


}
