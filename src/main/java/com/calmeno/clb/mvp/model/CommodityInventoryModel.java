/*
 * Serves four inventory lookups as Observables of decoded text. getInventoryList uses
 * getNewInventory, while the category, brand and supplier lists all go through getNewProductList
 * and differ only in their log labels. For those three, the caller's map alone selects which list
 * the server returns. Each mapping returns the Base64-decoded data when result is "0" and data is
 * usable, and "" otherwise, leaving JSON parsing to the caller. Gson and Application are
 * field-injected after construction and cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.CommodityInventoryContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class CommodityInventoryModel extends BaseModel implements CommodityInventoryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager arrives through the constructor. The two fields are filled
     * afterwards, so they must not be read here.
     */
    @Inject
    public CommodityInventoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field references are dropped after the base teardown, when the fragment scope ends.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getInventoryList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewInventory((HashMap<String, String>) map)
                .map(baseResponse -> {
                    // Example: result "0" with empty data logs the label and emits "", and result
                    // "1" emits "" with nothing logged. Decoded text is logged in full under the
                    // tag "print" before it is emitted.
                    if (baseResponse.result.equals("0")) {
                        if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String s = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "库存管理: " + s);
                            return s;
                        } else {
                            Log.e("print", "库存管理");
                        }
                    }
                    return "";
                });
    }

    @Override
    public Observable getCategoryList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList((HashMap<String, String>) map)
                .map(baseResponse -> {
                    if (baseResponse.result.equals("0")) {
                        if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String s = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "商品分类列表新版: " + s);
                            return s;
                        } else {
                            Log.e("print", "getProductList: +" + "商品分类列表新版");
                        }
                    }
                    return "";
                });
    }

    @Override
    public Observable getBrandList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList((HashMap<String, String>) map)
                .map(baseResponse -> {
                    if (baseResponse.result.equals("0")) {
                        if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String s = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "商品品牌列表新版: " + s);
                            return s;
                        } else {
                            Log.e("print", "getProductList: +" + "商品品牌列表新版");
                        }
                    }
                    return "";
                });
    }

    @Override
    public Observable getSupplierList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList((HashMap<String, String>) map)
                .map(baseResponse -> {
                    if (baseResponse.result.equals("0")) {
                        if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String s = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "商品供应商列表新版: " + s);
                            return s;
                        } else {
                            Log.e("print", "getProductList: +" + "商品供应商列表新版");
                        }
                    }
                    return "";
                });
    }
}
