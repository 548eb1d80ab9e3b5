/*
 * Loads inventory, category, brand and supplier lists for a fragment from UserService and returns
 * each one as decoded text. Every method obtains the Retrofit service from the repository manager
 * and calls an endpoint with the caller's map. It maps the ReceiveData response to the
 * Base64-decoded data when result is "0", and to "" otherwise. The category, brand and supplier
 * methods all call getNewProductList, so the keys in parames alone decide which list comes back.
 * The injected Gson and Application become null in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewTabCommodityInventoryContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * ================================================
 * 库存管理
 * <p>
 * ================================================
 */
@FragmentScope
public class NewTabCommodityInventoryModel extends BaseModel implements NewTabCommodityInventoryContract.Model {
    /**
     * Set by NewTabCommodityInventoryModel_MembersInjector after the constructor returns.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabCommodityInventoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base class teardown runs before the injected fields are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getInventoryList(HashMap parames) {
        // Calls the getNewInventory endpoint. The mapping returns "" for a result other than "0",
        // for empty data, or for the literal text "null".
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewInventory(parames).map(new Function<ReceiveData, Object>() {
            @Override
            public Object apply(ReceiveData receiveData) throws Exception {
                String str="";
                if (receiveData.result.equals("0")){
                    if (!TextUtils.isEmpty(receiveData.data)&&!receiveData.data.equals("null")){
                        // The decoded bytes become text in the platform default charset. Invalid
                        // Base64 throws inside map and reaches subscribers as onError.
                        str=new String(Base64.decode(receiveData.data,Base64.DEFAULT));
                        Log.e("print","库存管理: "+str);
                    }else {
                        Log.e("print","库存管理");
                    }
                }
                return str;
            }
        });
    }

    /**
     * 商品分类列表新版
     */
    @Override
    public Observable getCategoryList(HashMap parames) {
        // Calls getNewProductList, so the caller's parameters must pick the category list, because
        // getBrandList and getSupplierList use the same endpoint.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList(parames).map(new Function<ReceiveData, Object>() {
            @Override
            public Object apply(ReceiveData receiveData) throws Exception {
                String str="";
                if (receiveData.result.equals("0")){
                    if (!TextUtils.isEmpty(receiveData.data)&&!receiveData.data.equals("null")){
                        str=new String(Base64.decode(receiveData.data,Base64.DEFAULT));
                        Log.e("print","商品分类列表新版: "+str);
                    }else {
                        // Only logs; the value returned in this branch stays "".
                        Log.e("print","getProductList: +商品分类列表新版");
                    }
                }
                return str;
            }
        });
    }

    /**
     * 商品品牌列表新版
     */
    @Override
    public Observable getBrandList(HashMap parames) {
        // Uses the same endpoint and mapping as getCategoryList, and only the log text differs, so
        // the brand list depends wholly on parames.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList(parames).map(new Function<ReceiveData, Object>() {
            @Override
            public Object apply(ReceiveData receiveData) throws Exception {
                String str="";
                if (receiveData.result.equals("0")){
                    if (!TextUtils.isEmpty(receiveData.data)&&!receiveData.data.equals("null")){
                        str=new String(Base64.decode(receiveData.data,Base64.DEFAULT));
                        Log.e("print","商品品牌列表新版: "+str);
                    }else {
                        Log.e("print","getProductList: +商品品牌列表新版");
                    }
                }
                return str;
            }
        });
    }

    /**
     * 商品供应商列表新版
     */
    @Override
    public Observable getSupplierList(HashMap parames) {
        // Uses the same endpoint and mapping once more. The supplier list depends on parames,
        // since the method adds nothing of its own to select it.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList(parames).map(new Function<ReceiveData, Object>() {
            @Override
            public Object apply(ReceiveData receiveData) throws Exception {
                String str="";
                if (receiveData.result.equals("0")){
                    if (!TextUtils.isEmpty(receiveData.data)&&!receiveData.data.equals("null")){
                        str=new String(Base64.decode(receiveData.data,Base64.DEFAULT));
                        Log.e("print","商品供应商列表新版: "+str);
                    }else {
                        Log.e("print","getProductList: +商品供应商列表新版");
                    }
                }
                return str;
            }
        });
    }
}
