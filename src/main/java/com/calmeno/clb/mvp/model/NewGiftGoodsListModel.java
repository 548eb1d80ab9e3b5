/*
 * Handles the product list screen's server calls: fetching products, categories, brands and
 * suppliers, and the delete, tag and frequent-use switches. Six of the seven methods use
 * UserService.getNewProductList with the caller's map; switchProductFrequent uses getNewReCashier
 * instead. The four fetch methods emit the Base64-decoded data when the result is "0" and the data
 * is neither empty nor "null", and "" otherwise. The three action methods ignore the data and emit
 * true only when the result is "0". Gson and Application are field-injected after construction and
 * released in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewGiftGoodsListContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewGiftGoodsListModel extends BaseModel implements NewGiftGoodsListContract.Model {
    /**
     * Assigned by NewGiftGoodsListModel_MembersInjector once the instance exists.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewGiftGoodsListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class tears down first, then both injected references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The only method here whose map is already typed; the others receive a raw HashMap and cast
     * it. The emitted value is the decoded text, or "" when the result code is not "0" or the data
     * is empty or "null".
     */
    @Override
    public Observable getProductList(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList(map).map(receiveData -> {
                    String receive = "";
                    if (receiveData.result.equals("0")) {
                        if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                            // Decoding uses the platform default charset (UTF-8 on Android);
                            // malformed Base64 throws here and reaches the subscriber as a stream
                            // error, not as "".
                            receive = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                            Log.e("print", "商品列表新版: " + receive);
                        }else {
                            Log.e("print", "getProductList: +商品列表新版");
                        }
                    }
                    return receive;
                });
    }

    /**
     * Shares the product-list endpoint, so the map must carry whatever tells the server to delete
     * rather than list. Any result other than "0", such as "1", emits false; the data field is
     * never read.
     */
    @Override
    public Observable deleteProduct(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList((HashMap<String, String>) map).map(receiveData -> {
                    boolean delete;
                    if (receiveData.result.equals("0")) {
                        delete = true;
                    } else {
                        delete = false;
                    }
                    return delete;
                });
    }

    /**
     * Same decode rule as getProductList, sent to the same endpoint; only the map contents make
     * this a category request.
     */
    @Override
    public Observable getCategoryList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList((HashMap<String, String>) map).map(receiveData -> {
                    String category = "";
                    if (receiveData.result.equals("0")) {
                        if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                            category = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                            Log.e("print", "商品分类列表新版: " + category);
                        } else {
                            Log.e("print", "getProductList: +商品分类列表新版");
                        }
                    }
                    return category;
                });
    }

    /**
     * Brand variant of the same pattern: a "0" result with usable data yields the decoded text,
     * and anything else yields "".
     */
    @Override
    public Observable getBrandList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList((HashMap<String, String>) map).map(receiveData -> {
                    String brand = "";
                    if (receiveData.result.equals("0")) {
                        if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                            brand = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                            Log.e("print", "商品品牌列表新版: " + brand);
                        } else {
                            Log.e("print", "getProductList: +商品品牌列表新版");
                        }
                    }
                    return brand;
                });
    }

    /**
     * Supplier variant: same endpoint and same fallback to "" when the result code is not "0" or
     * the data is empty or "null".
     */
    @Override
    public Observable getSupplierList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList((HashMap<String, String>) map).map(receiveData -> {
                    String supplier = "";
                    if (receiveData.result.equals("0")) {
                        if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                            supplier = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                            Log.e("print", "商品供应商列表新版: " + supplier);
                        } else {
                            Log.e("print", "getProductList: +商品供应商列表新版");
                        }
                    }
                    return supplier;
                });
    }

    /**
     * Emits true when the result is "0" and false for any other code; as in deleteProduct, the
     * reply's data is ignored.
     */
    @Override
    public Observable setProductTag(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList((HashMap<String, String>) map).map(receiveData -> {
                    boolean set;
                    if (receiveData.result.equals("0")) {
                        set = true;
                    } else {
                        set = false;
                    }
                    return set;
                });
    }

    /**
     * The only call here that goes to getNewReCashier rather than getNewProductList; the success
     * test is the same, result equal to "0".
     */
    @Override
    public Observable switchProductFrequent(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReCashier((HashMap<String, String>) map).map(receiveData -> {
                    boolean set;
                    if (receiveData.result.equals("0")) {
                        set = true;
                    } else {
                        set = false;
                    }
                    return set;
                });
    }
}
