/*
 * Sends product-management requests in which the operation is carried entirely by the caller's
 * map. Six methods go through UserService.getNewProductList, and switchProductFrequent goes
 * through getNewReCashier. Read methods emit the Base64-decoded payload as a raw String and leave
 * parsing to the caller. They emit "" when result is not "0" or data is empty or "null". Write
 * methods emit true only when result is "0". Gson and Application are assigned by field injection
 * after construction. The Observables are raw, so subscribers cast each value to String or
 * Boolean.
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
import com.calmeno.clb.mvp.contract.ShopProManageMultiSelectContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ShopProManageMultiSelectModel extends BaseModel implements ShopProManageMultiSelectContract.Model {
    /**
     * Package-private so the members injector can assign it. It is null between construction and
     * injection, and again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Takes only the repository manager; the two fields are filled afterwards by the members
     * injector.
     */
    @Inject
    public ShopProManageMultiSelectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * 商品列表
     * @param map
     * @return
     */
    @Override
    public Observable getProductList(HashMap<String, String> map) {
        // The map is passed straight to the service, so its entries alone define which products
        // and page are requested.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList(map)
                .map(s -> {
                    // Reads lowercase result and data, a different response shape from the
                    // BaseResponse used in the other models.
                    if (s.result.equals("0")){
                        if(!TextUtils.isEmpty(s.data)&&!s.data.equals("null")) {
                            // The decoded JSON is emitted as text, not parsed here.
                            String data = new String(Base64.decode(s.data,0));
                            Log.e("print", "商品列表新版: "+data );
                            return data;
                        }else {
                            Log.e("print", "getProductList: +商品列表新版" );
                            return "";
                        }
                    }
                    // A non-"0" result also emits "", the same value as an empty payload.
                    return "";
                });
    }

    /**
     * 删除商品
     * @param map
     * @return
     */
    @Override
    public Observable deleteProduct(HashMap map) {
        // Uses the same getNewProductList call as the listing, so the map's entries are all that
        // distinguish this request. The cast is unchecked, and non-String entries are not rejected
        // here.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList((HashMap<String, String>) map)
                .map(s -> {
                    if (s.result.equals("0")){
                        return true;
                    }
                    return false;
                });
    }

    /**
     * 商品分类
     * @param map
     * @return
     */
    @Override
    public Observable getCategoryList(HashMap map) {
        // Same decode-to-String rule as getProductList, with the category request defined by the
        // map's entries.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList((HashMap<String, String>) map)
                .map(s -> {
                    if (s.result.equals("0")){
                        if(!TextUtils.isEmpty(s.data)&&!s.data.equals("null")) {
                            String data = new String(Base64.decode(s.data,0));
                            Log.e("print", "商品分类列表新版: "+data );
                            return data;
                        }else{
                            Log.e("print", "getProductList: +商品分类列表新版" );
                            return "";
                        }
                    }
                    return "";
                });
    }

    /**
     * 商品品牌
     * @param map
     * @return
     */
    @Override
    public Observable getBrandList(HashMap map) {
        // Same decode-to-String rule, with the brand request defined by the map's entries.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList((HashMap<String, String>) map)
                .map(s -> {
                    if (s.result.equals("0")){
                        if(!TextUtils.isEmpty(s.data)&&!s.data.equals("null")) {
                            String data = new String(Base64.decode(s.data,0));
                            Log.e("print", "商品品牌列表新版: "+data );
                            return data;
                        }else{
                            Log.e("print", "getProductList: +商品品牌列表新版" );
                            return "";
                        }
                    }
                    return "";
                });
    }

    /**
     * 商品供应商
     * @param map
     * @return
     */
    @Override
    public Observable getSupplierList(HashMap map) {
        // Same decode-to-String rule, with the supplier request defined by the map's entries.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList((HashMap<String, String>) map)
                .map(s -> {
                    if (s.result.equals("0")){
                        if(!TextUtils.isEmpty(s.data)&&!s.data.equals("null")) {
                            String data = new String(Base64.decode(s.data,0));
                            Log.e("print", "商品供应商列表新版: "+data );
                            return data;
                        }else{
                            Log.e("print", "getProductList: +商品供应商列表新版" );
                            return "";
                        }
                    }
                    return "";
                });
    }

    /**
     * 设置商品标签
     * @param map
     * @return
     */
    @Override
    public Observable setProductTag(HashMap map) {
        // Emits true or false from result alone; any returned data is ignored.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList((HashMap<String, String>) map)
                .map(s -> {
                    if (s.result.equals("0")){
                        return true;
                    }
                    return false;
                });
    }

    /**
     * 设置商品常用
     * @param map
     * @return
     */
    @Override
    public Observable switchProductFrequent(HashMap map) {
        // The only method that goes through getNewReCashier. Like the other writes, it emits true
        // only for result "0".
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReCashier((HashMap<String, String>) map)
                .map(s -> {
                    if (s.result.equals("0")){
                        return true;
                    }
                    return false;
                });
    }


}
