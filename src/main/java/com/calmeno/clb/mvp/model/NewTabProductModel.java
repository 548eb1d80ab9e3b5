/*
 * Serves the product screen's requests. Every method sends the caller's map to the same
 * getNewProductList endpoint, so the map's entries alone choose the operation. The three list
 * queries decode Base64 data into text and emit "" on failure or missing data. The delete and tag
 * calls emit only whether result was "0". The injected Gson and Application are released in
 * onDestroy.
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
import com.calmeno.clb.mvp.contract.NewTabProductContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Scoped to one fragment; Gson and Application arrive by field injection once construction is
 * done.
 */
@FragmentScope
public class NewTabProductModel extends BaseModel implements NewTabProductContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabProductModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * The base class tears down first, then the two injected references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /***
     * 【新】 商品列表接口
     */
    @Override
    public Observable getProductList(HashMap<String, String> map) {
        // Takes a typed map, so no cast is needed here, unlike the other methods. Emits the
        // decoded product text, or "" when result is not "0" or data is empty.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList(map)
                .map(baseResponse -> {
                    if (baseResponse.result.equals("0")) {
                        // The text "null" from the server is handled the same as an empty field
                        // and leads to "".
                        if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {

                            // Example: data "eyJhIjoxfQ==" decodes to the text {"a":1}, using the
                            // platform default charset for the bytes. A payload that is not valid
                            // Base64 throws here, and the stream ends with onError.
                            String productString = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "商品列表新版: "+productString);
                            return productString;
                        } else {
                            Log.e("print", "getProductList: +商品列表新版");
                        }
                    }
                    return "";
                });
    }

    /**
     * 【新】 删除商品接口
     */
    @Override
    public Observable deleteProduct(HashMap map) {
        // Emits a Boolean instead of text: true only for result "0". Any data in the response is
        // ignored, and the raw map must hold only String entries because of the cast.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList((HashMap<String, String>) map)
                .map(baseResponse -> {
                    // Any other result code, including an empty one, falls through to false.
                    if (baseResponse.result.equals("0")) {
                        return true;
                    }
                    return false;
                });
    }

    /**
     * 【新】商品分类列表接口
     */
    @Override
    public Observable getCategoryList(HashMap map) {
        // Follows the getProductList decode path; the category request differs only by what the
        // caller writes into map.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList((HashMap<String, String>) map)
                .map(baseResponse -> {
                    if (baseResponse.result.equals("0")) {
                        // Empty data or the literal "null" skips decoding and ends in "".
                        if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {

                            String categoryString = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "商品分类列表新版: "+categoryString);
                            return categoryString;
                        } else {
                            Log.e("print", "getProductList: +商品分类列表新版");
                        }
                    }
                    return "";
                });
    }

    /**
     * 【新】商品品牌列表接口
     */
    @Override
    public Observable getBrandList(HashMap map) {
        // Brand list uses the same endpoint and the same result and data checks. It emits decoded
        // text, or "" when nothing usable came back.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList((HashMap<String, String>) map)
                .map(baseResponse -> {
                    if (baseResponse.result.equals("0")) {
                        // A successful result with no usable data still emits "", so callers
                        // cannot tell it apart from a failed call by value alone.
                        if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {

                            String brandString = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "商品品牌列表新版: "+brandString);
                            return brandString;
                        } else {
                            Log.e("print", "getProductList: +商品品牌列表新版");
                        }
                    }
                    return "";
                });
    }

    /**
     * 【新】商品供应商列表接口
     */
    @Override
    public Observable getSupplierList(HashMap map) {
        // Supplier list repeats the decode path above. The request is selected only by the entries
        // in map.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList((HashMap<String, String>) map)
                .map(baseResponse -> {
                    if (baseResponse.result.equals("0")) {
                        if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {

                            String productString = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "商品供应商列表新版: "+productString);
                            return productString;
                        } else {
                            Log.e("print", "getProductList: +商品供应商列表新版");
                        }
                    }
                    return "";
                });
    }


    /**
     * 【新】设置商品标签
     */
    @Override
    public Observable setProductTag(HashMap map) {
        // Emits true for result "0" and false otherwise, like deleteProduct. The response data is
        // never read.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList((HashMap<String, String>) map)
                .map(baseResponse -> {
                    if (baseResponse.result.equals("0")) {
                        return true;
                    }
                    return false;
                });
    }

}
