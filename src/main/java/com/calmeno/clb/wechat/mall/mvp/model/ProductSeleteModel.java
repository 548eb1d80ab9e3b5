/*
 * Wraps the product-selection requests of a fragment-scoped screen as RxJava Observables. Each
 * method gets UserService from the repository manager and passes the caller's map to one endpoint.
 * It then maps the raw response inside the stream: list calls yield a Base64-decoded String and
 * update calls yield a Boolean. Success is judged only by a result equal to "0". No state is
 * shared between calls, and the two injected fields are never read here.
 */
package com.calmeno.clb.wechat.mall.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.wechat.mall.mvp.contract.ProductSeleteContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class ProductSeleteModel extends BaseModel implements ProductSeleteContract.Model {
    /**
     * Package-private so the members injector in this package can assign it directly; onDestroy
     * sets it back to null.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * BaseModel keeps the repository manager as mRepositoryManager, which every request below
     * reads. The two fields are set only after this constructor returns.
     */
    @Inject
    public ProductSeleteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then drops the references to Gson and the Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getProductList(HashMap<String, Object> hashMap) {
        // The map goes to the gift endpoint unchanged, and each response is mapped to a String.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReMallGift(hashMap)
                .map(response -> {
                    // Defaults to an empty string, so a non-"0" result, empty data or the literal
                    // text "null" all emit "". A subscriber sees the same value for each of these
                    // cases as for an empty response.
                    String productList = "";
                    if (response.result.equals("0")) {
                        // The literal text "null" is treated like missing data, so it is never
                        // passed to the decoder.
                        if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            // Base64.DEFAULT tolerates line breaks in the payload. Malformed
                            // Base64 makes decode throw IllegalArgumentException, and map turns
                            // that into onError. The bytes become text in the platform default
                            // charset.
                            productList = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "商品列表新版: " + productList);
                        } else {
                            Log.e("print", "getProductList: +商品列表新版");
                        }
                    }
                    return productList;
                });
    }

    @Override
    public Observable deleteProduct(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList((HashMap<String, String>) hashMap)
                .map(response -> {
                    if (response.result.equals("0")) {
                        return true;
                    }
                    return false;
                });
    }

    @Override
    public Observable getCategoryList(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList((HashMap<String, String>) hashMap)
                .map(response -> {
                    String productCategoryList = "";
                    if (response.result.equals("0")) {
                        if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            productCategoryList = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "商品分类列表新版: " + productCategoryList);
                        } else {
                            Log.e("print", "getProductList: +商品分类列表新版");
                        }
                    }
                    return productCategoryList;
                });
    }

    @Override
    public Observable getBrandList(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList((HashMap<String, String>) hashMap)
                .map(response -> {
                    String productBrandList = "";
                    if (response.result.equals("0")) {
                        if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            productBrandList = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "商品品牌列表新版: " + productBrandList);
                        } else {
                            Log.e("print", "getProductList: +商品品牌列表新版");
                        }
                    }
                    return productBrandList;
                });
    }

    @Override
    public Observable getSupplierList(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList((HashMap<String, String>) hashMap)
                .map(response -> {
                    String productSupplierList = "";
                    if (response.result.equals("0")) {
                        if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            productSupplierList = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "商品供应商列表新版: " + productSupplierList);
                        } else {
                            Log.e("print", "getProductList: +商品供应商列表新版");
                        }
                    }
                    return productSupplierList;
                });
    }

    @Override
    public Observable setProductTag(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList((HashMap<String, String>) hashMap)
                .map(response -> {
                    if (response.result.equals("0")) {
                        return true;
                    }
                    return false;
                });
    }

    @Override
    public Observable switchProductFrequent(HashMap hashMap) {
        // Sends the map to the cashier endpoint rather than the product one. The Boolean comes
        // from result alone.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReCashier((HashMap<String, String>) hashMap)
                .map(response -> {
                    if (response.result.equals("0")) {
                        return true;
                    }
                    return false;
                });
    }
}
