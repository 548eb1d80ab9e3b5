/*
 * Fetches a service category list and a product category list as raw JSON text, using parameter
 * maps the caller builds. Gson and Application arrive by field injection after construction, not
 * through the constructor. Each method returns an untyped Observable that emits a String. When
 * result is "0" and data is non-empty and not the text "null", that String is the decoded JSON;
 * otherwise it is an empty string. Parsing into objects is left to the subscriber.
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
import com.calmeno.clb.mvp.contract.ProductRangeContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ProductRangeModel extends BaseModel implements ProductRangeContract.Model {

    /**
     * Package-private so ProductRangeModel_MembersInjector can assign it directly; null until that
     * injection runs after the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager comes through the constructor; the two fields are set afterwards
     * by ProductRangeModel_Factory.
     */
    @Inject
    public ProductRangeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The raw map is cast to HashMap<String, String> without checking its entries, so every key
     * and value must already be a String.
     */
    @Override
    public Observable getServiceTypelist(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReShopService((HashMap<String, String>) map)
                .map(response -> {
                    // The response fields read here are lowercase result and data, not the Result
                    // and Data fields used in the other models.
                    if (response.result.equals("0")) {
                        if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            String json = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "服务分类列表: " + json);
                            return json;
                        } else {
                            // A "0" result without usable data is only logged and falls through to
                            // the empty string.
                            Log.e("print", "getProductList: +服务分类列表");
                        }

                    }
                    return "";
                });
    }

    /**
     * Same mapping as getServiceTypelist, applied to the product category request; emits decoded
     * JSON text or an empty string.
     */
    @Override
    public Observable getCategoryList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList((HashMap<String, String>) map)
                .map(response -> {
                    if (response.result.equals("0")) {
                        if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            String json = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "商品分类列表新版: " + json);
                            return json;
                        } else {
                            Log.e("print", "getProductList: +商品分类列表新版");
                        }

                    }
                    return "";
                });
    }
}
