/*
 * Loads the shops an employee can switch to and performs the switch. Both calls go through
 * UserService with the fixed first argument "app" followed by an action string. Each method
 * Base64-decodes the lowercase data field and parses it with Gson. It returns an empty list or an
 * empty Store when result is not "0" or data is empty or "null". Gson and Application arrive by
 * field injection after construction, so they stay null until the members injector has run.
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
import com.calmeno.clb.mvp.contract.ChangeShopContract;
import com.calmeno.clb.mvp.model.api.ReceiveData.BaseResponse;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Store;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 转店
 */
@ActivityScope
public class ChangeShopModel extends BaseModel
    implements ChangeShopContract.Model
{

    /**
     * Set by field injection after the constructor returns, so neither the constructor nor
     * anything it calls can use it.
     */
    @Inject Gson mGson;
    @Inject Application mApplication;

    @Inject public ChangeShopModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    /**
     * Sends "change_shop_list" with the employee id, loginedPage and type, and emits the parsed
     * list of stores.
     */
    @Override public Observable<ArrayList<Store>> getStoreList(String loginedEmployeeId,
        int loginedPage, int type)
    {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
            .ReStoreList("app", "change_shop_list", loginedEmployeeId, loginedPage,
                type).map(new Function<BaseResponse, ArrayList<Store>>() {
                @Override public ArrayList<Store> apply(BaseResponse baseResponse) throws Exception
                {
                    ArrayList<Store> listData;
                    // TextUtils.equals returns false for a null result instead of throwing. The
                    // fields read here are the lowercase result and data, not the Result and Data
                    // used by the settlement model.
                    if (TextUtils.equals(baseResponse.result, "0")
                        && !TextUtils.isEmpty(baseResponse.data)
                        && !baseResponse.data.equals("null"))
                    {
                        //解析data数据：
                        byte[] base64Decode = Base64.decode(baseResponse.data, Base64.DEFAULT);
                        String BAStr = new String(base64Decode);
                        LogUtils.d("getStoreList：" + BAStr);
                        listData = mGson.fromJson(BAStr, new TypeToken<ArrayList<Store>>() {
                        }.getType());
                    }
                    else
                    {
                        listData = new ArrayList<>();
                    }
                    return listData;
                }
            });
    }

    /**
     * Sends "change_shop" with the target shop id and loginedPage, and emits the Store parsed from
     * the reply.
     */
    @Override public Observable<Store> changeShop(String shopId, int loginedPage)
    {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
            .ReChangeShop("app", "change_shop", shopId, loginedPage)
            .map(new Function<BaseResponse, Store>() {
                @Override public Store apply(BaseResponse baseResponse) throws Exception
                {
                    Store currentStore;
                    if (TextUtils.equals(baseResponse.result, "0")
                        && !TextUtils.isEmpty(baseResponse.data)
                        && !baseResponse.data.equals("null"))
                    {
                        //解析data数据：
                        byte[] base64Decode = Base64.decode(baseResponse.data, Base64.DEFAULT);
                        String BAStr = new String(base64Decode);
                        LogUtils.d("changeShop：" + BAStr);
                        currentStore =
                            mGson.fromJson(BAStr, new TypeToken<Store>() {}.getType());
                    }
                    else
                    {
                        // An empty Store stands for both a refused switch and a reply with no
                        // data.
                        currentStore = new Store();
                    }
                    return currentStore;
                }
            });
    }

    @Override public void onDestroy()
    {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
