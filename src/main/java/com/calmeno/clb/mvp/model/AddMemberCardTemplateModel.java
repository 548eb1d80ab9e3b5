/*
 * Sends member-card template requests to the UserService Retrofit interface and returns them as
 * RxJava Observables for the AddMemberCardTemplate contract. Each method gets the service from the
 * repository manager, forwards the caller's HashMap, and maps the ReceiveData reply.
 * saveMemberTemplate and setCardTransfer yield a Boolean that is true only for result "0". The
 * query methods yield the Base64-decoded data text, or "" when the result fails or data is empty
 * or "null". Requests go through getNewMember, except that getCategoryList, getServiceTypelist and
 * setCardTransfer use getNewProductList, getNewReShopService and getReMember.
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
import com.calmeno.clb.mvp.contract.AddMemberCardTemplateContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Activity-scoped; Gson and Application are set by field injection after the constructor, which
 * takes only the repository manager.
 */
@ActivityScope
public class AddMemberCardTemplateModel extends BaseModel implements AddMemberCardTemplateContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddMemberCardTemplateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // BaseModel tears down first; the injected references are then dropped so the destroyed
        // screen's model keeps neither object.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取会员卡模板信息(新)
     */
    @Override
    public Observable geCardModelInfo(HashMap hashMap) {
        // Same request path and decode-or-empty mapping as AddMemberCardModel.geCardModelInfo, so
        // both screens receive the same text for the same map.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMember(hashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        // Only the exact code "0" leads to decoding; anything else ends at the
                        // empty-string return below.
                        if (receiveData.result.equals("0")) {
                            //如果当前查询的是有目标列表,而且目标列表数据不为空
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                // Base64 text becomes the payload string; for example, "W10="
                                // becomes "[]". A malformed value makes decode throw, which
                                // reaches the subscriber as onError.
                                String data = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.e("print", "会员模板详情: " + data);
                                return data;
                            }else{
                                Log.e("print", "getProductList: +会员模板详情");
                            }
                        }
                        // A value is needed here because RxJava 2 map may not emit null; "" stands
                        // for both failure and no data.
                        return "";
                    }
                });
    }

    /**
     * 保存会员模板
     */
    @Override
    public Observable saveMemberTemplate(HashMap hashMap) {
        // A failing code maps to false rather than an error, so the caller decides what to show
        // from the Boolean.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMember(hashMap)
                .map(new Function<ReceiveData, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData receiveData) throws Exception {
                        if (receiveData.result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * 获取商品分类列表
     */
    @Override
    public Observable getCategoryList(HashMap hashMap) {
        // Uses getNewProductList instead of the member endpoint; the reply follows the same
        // decode-or-empty rule.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList(hashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        if (receiveData.result.equals("0")) {
                            //如果当前查询的是有目标列表,而且目标列表数据不为空
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                String data = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.e("print", "商品分类列表新版: " + data);
                                return data;
                            }else{
                                Log.e("print", "getProductList: +商品分类列表新版");
                            }
                        }
                        return "";
                    }
                });
    }

    /**
     * 获取服务分类列表
     */
    @Override
    public Observable getServiceTypelist(HashMap<String, String> hashMap) {
        // Typed HashMap<String, String> unlike its neighbours; it calls getNewReShopService and
        // decodes the reply the same way.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReShopService(hashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        if (receiveData.result.equals("0")) {
                            //如果当前查询的是有目标列表,而且目标列表数据不为空
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                String data = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.e("print", "服务分类列表: " + data);
                                return data;
                            }else{
                                Log.e("print", "getProductList: +服务分类列表");
                            }
                        }
                        return "";
                    }
                });
    }

    /**
     * 获取当前模板下的会员列表
     */
    @Override
    public Observable getUserListByModelId(HashMap hashMap) {
        // The hashMap is expected to identify the template; the endpoint and mapping match the
        // other getNewMember queries.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMember(hashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        if (receiveData.result.equals("0")) {
                            //如果当前查询的是有目标列表,而且目标列表数据不为空
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                String data = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.e("print", "会员详情: " + data);
                                return data;
                            }else{
                                Log.e("print", "getProductList: +会员详情");
                            }
                        }
                        return "";
                    }
                });
    }

    /**
     * 获取当前会员下的会员卡列表
     */
    @Override
    public Observable getCardList(HashMap hashMap) {
        // Same path and mapping as getUserListByModelId; only what hashMap carries differs.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMember(hashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        if (receiveData.result.equals("0")) {
                            //如果当前查询的是有目标列表,而且目标列表数据不为空
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                String data = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.e("print", "会员卡: " + data);
                                return data;
                            }else{
                                Log.e("print", "getProductList: +会员卡");
                            }
                        }
                        return "";
                    }
                });
    }

    /**
     * 设置用户卡余额,次数转让
     */
    @Override
    public Observable setCardTransfer(HashMap hashMap) {
        // The only call here routed through getReMember; it reports success as a Boolean and does
        // not read data.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReMember(hashMap)
                .map(new Function<ReceiveData, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData receiveData) throws Exception {
                        // Exactly "0" returns true; every other code returns false without raising
                        // an error.
                        if (receiveData.result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

}
