/*
 * Loads shop content for a fragment-scoped screen through the getReShopMall endpoint of
 * UserService, used by both getBannerList and getHotselllist. The request map alone selects which
 * content the server returns. A reply with result code "0" and real data is Base64-decoded into
 * text; any other reply becomes an empty string. The injected Gson and Application are nulled in
 * onDestroy after the base teardown.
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
import com.calmeno.clb.mvp.contract.NewStockStoreCatContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewStockStoreCatModel extends BaseModel implements NewStockStoreCatContract.Model {
    /**
     * Set by the members injector after the constructor, and null again once onDestroy has run.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewStockStoreCatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Sends the map to getReShopMall. A "0" reply with data "e30=" emits "{}"; a reply with code
     * "1", empty data or the text "null" emits "".
     */
    @Override
    public Observable getBannerList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReShopMall(map)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        if (receiveData.result.equals("0")) {
                            // Checks for emptiness before the "null" comparison, so an empty field
                            // is caught without being compared to the word.
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                byte[] base64Data = Base64.decode(receiveData.data, Base64.DEFAULT);
                                String temp = new String(base64Data);
                                Log.e("print", "首页展示图猫用: " + temp);
                                return temp;
                            } else {
                                Log.e("print", "getProductList: " + "+首页展示图猫用");
                            }
                        }
                        // One fallback for both a failed code and an empty success, so the caller
                        // sees "" in either case.
                        return "";
                    }
                });
    }

    /**
     * Same endpoint and the same decode-or-empty handling as getBannerList; only the map sent and
     * the log label differ.
     */
    @Override
    public Observable getHotselllist(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReShopMall(map)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                byte[] base64Data = Base64.decode(receiveData.data, Base64.DEFAULT);
                                String temp = new String(base64Data);
                                Log.e("print", "猫用热卖商品: " + temp);
                                return temp;
                            } else {
                                Log.e("print", "getProductList: " + "+猫用热卖商品");
                            }
                        }
                        return "";
                    }
                });
    }
}
