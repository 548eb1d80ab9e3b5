/*
 * Sends member-card requests to the UserService Retrofit interface and returns them as RxJava
 * Observables for the AddMemberCard contract. Each method gets the service from the repository
 * manager, passes the caller's HashMap as the request, and maps the ReceiveData reply. savaMember
 * turns it into a Boolean that is true only when result is "0". Every other method turns it into
 * the Base64-decoded data text, or "" when result is not "0" or data is empty or the word "null".
 * All methods except getManagerList call getNewMember, so for them the map's contents are the only
 * thing that differs.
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
import com.calmeno.clb.mvp.contract.AddMemberCardContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Activity-scoped, so one instance serves one activity component. The constructor receives only
 * the repository manager; Gson and Application are set afterwards by field injection.
 */
@ActivityScope
public class AddMemberCardModel extends BaseModel implements AddMemberCardContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddMemberCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after BaseModel's own teardown and drops the injected references, so the model
        // holds neither object once the screen is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 保存会员信息
     */
    @Override
    public Observable savaMember(HashMap hashMap) {
        // The Retrofit service is looked up on every call rather than cached in a field.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMember(hashMap)
                .map(new Function<ReceiveData, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData receiveData) throws Exception {
                        // Only the exact string "0" counts as success. Any other code maps to
                        // false instead of an error, so the subscriber must check the Boolean
                        // rather than rely on onError.
                        if (receiveData.result.equals("0")) {
                            return true;
                        }else {
                            return false;
                        }

                    }
                });
    }

    /**
     * 获取员工列表
     */
    @Override
    public Observable getManagerList(HashMap hashMap) {
        // Uses getNewReManager rather than getNewMember; the reply is mapped with the same
        // decode-or-empty rule as the other list queries.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReManager(hashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        // A result other than "0" skips decoding and falls through to return "",
                        // the same value an empty list produces.
                        if (receiveData.result.equals("0")) {
                            //如果当前查询的是有目标列表,而且目标列表数据不为空
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                // data arrives as Base64 text, and decoding yields the payload the
                                // caller parses; for example, "W10=" decodes to "[]". Malformed
                                // Base64 makes decode throw, and RxJava then delivers the
                                // exception to the subscriber's onError.
                                String data = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.e("print", "店员列表: " + data);
                                return data;
                            }else{
                                Log.e("print", "getProductList: +店员列表");
                            }
                        }
                        // Returned for any failure code or empty payload. RxJava 2 map may not
                        // emit null, so "no data" has to be an empty string rather than null.
                        return "";
                    }
                });
    }

    /**
     * 获取新版会员宠物数据
     */
    @Override
    public Observable getMenberPetList(HashMap hashMap) {
        // Same decode-or-empty mapping as getManagerList, but sent through getNewMember.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMember(hashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        if (receiveData.result.equals("0")) {
                            //如果当前查询的是有目标列表,而且目标列表数据不为空
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                String data = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.e("print", "新版会员宠物列表: " + data);
                                return data;
                            }else{
                                Log.e("print", "getProductList: +新版会员宠物列表");
                            }
                        }
                        return "";
                    }
                });
    }

    /**
     * 保存会员信息并打印
     */
    @Override
    public Observable savaMemberPrint(HashMap hashMap) {
        // Although it saves, this returns the decoded reply text rather than a Boolean, so the
        // caller gets the server's content on success and "" otherwise.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMember(hashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        if (receiveData.result.equals("0")) {
                            //如果当前查询的是有目标列表,而且目标列表数据不为空
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                String data = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.e("print", "打印 " + data);
                                return data;
                            }else{
                                Log.e("print", "getProductList: +打印");
                            }
                        }
                        return "";
                    }
                });
    }

    /**
     * 获取会员退卡详情
     */
    @Override
    public Observable getCardRefundDetail(HashMap hashMap) {
        // Goes through getNewMember as well; the refund-detail request is told apart from the
        // others only by what hashMap carries.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMember(hashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        if (receiveData.result.equals("0")) {
                            //如果当前查询的是有目标列表,而且目标列表数据不为空
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                String data = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.e("print", "会员退卡详情 " + data);
                                return data;
                            }else{
                                Log.e("print", "getProductList: +会员退卡详情");
                            }
                        }
                        return "";
                    }
                });
    }

    /**
     * 获取指定会员卡模板信息(新)
     */
    @Override
    public Observable geCardModelInfo(HashMap hashMap) {
        // Same request path and mapping as getMenberPetList; only the logged label differs.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMember(hashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        if (receiveData.result.equals("0")) {
                            //如果当前查询的是有目标列表,而且目标列表数据不为空
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                String data = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.e("print", "会员模板详情: " + data);
                                return data;
                            }else{
                                Log.e("print", "getProductList: +会员模板详情");
                            }
                        }
                        return "";
                    }
                });
    }

    /**
     * 获取会员模板列表
     */
    @Override
    public Observable getMenberModelList(HashMap<String, String> hashMap) {
        // The only method here whose parameter is typed HashMap<String, String>; the others take a
        // raw HashMap, and all are passed unchanged to getNewMember.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMember(hashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        if (receiveData.result.equals("0")) {
                            //如果当前查询的是有目标列表,而且目标列表数据不为空
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                String data = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.e("print", "新版模板列表: " + data);
                                return data;
                            }else{
                                Log.e("print", "getProductList: +新版模板列表");
                            }
                        }
                        return "";
                    }
                });
    }

    /**
     * 次卡配置商品信息
     */
    @Override
    public Observable getCardCiConfigProduct(HashMap hashMap) {
        // Identical in shape to the other queries: decoded text when result is "0" and data is
        // present, otherwise "".
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMember(hashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        if (receiveData.result.equals("0")) {
                            //如果当前查询的是有目标列表,而且目标列表数据不为空
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                String data = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.e("print", "次卡配置商品信息: " + data);
                                return data;
                            }else{
                                Log.e("print", "次卡配置商品信息");
                            }
                        }
                        return "";
                    }
                });
    }
}
