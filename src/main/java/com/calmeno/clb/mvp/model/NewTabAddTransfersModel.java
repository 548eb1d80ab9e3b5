/*
 * Backs the add-transfer screen with five server requests. Each gets the UserService from the
 * repository manager and returns an Observable of a Base64-decoded string. Two go through
 * getNewInventory, two through getNewProductList and one through getNewShop. The caller's HashMap
 * is passed on untouched, so it alone decides what each shared call returns. A response is decoded
 * when result is "0" and data is neither blank nor the text "null", and becomes an empty string
 * otherwise. The injected Gson and Application are nulled in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewTabAddTransfersContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewTabAddTransfersModel extends BaseModel implements NewTabAddTransfersContract.Model {
    /**
     * Set by field injection after the constructor; set back to null in onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager arrives here; every request method reads it through
     * mRepositoryManager.
     */
    @Inject
    public NewTabAddTransfersModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Leaves both injected fields null once the base cleanup has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Emits the decoded text. Example: result "0" with data "W10=" gives "[]". Result "0" with
     * data "" logs the label and gives "". Result "2" gives "" without logging.
     */
    @Override
    public Observable getInventoryList(HashMap message) {
        return mRepositoryManager.obtainRetrofitService(com.calmeno.clb.mvp.model.api.service.UserService.class)
                .getNewInventory(message).map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            // isEmpty covers null and zero length; the second test rejects the
                            // literal word null sent as data.
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                // The decoded bytes become a String through the platform default
                                // charset. A decode failure throws inside map and reaches the
                                // subscriber as onError.
                                String base64Content = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.e("print", "库存管理" + ": " + base64Content);
                                return base64Content;
                            }
                            Log.e("print", "库存管理");
                        }
                        return "";
                    }
                });
    }

    /**
     * Uses the same service call as getInventoryList, so only the contents of message separate the
     * two requests. The result is still text, and "" covers both failure and an empty reply.
     */
    @Override
    public Observable getConfirmTransferStockOut(HashMap message) {
        return mRepositoryManager.obtainRetrofitService(com.calmeno.clb.mvp.model.api.service.UserService.class)
                .getNewInventory(message).map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                String base64Content = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.e("print", "调拨出库" + ": " + base64Content);
                                return base64Content;
                            }
                            Log.e("print", "调拨出库");
                        }
                        return "";
                    }
                });
    }

    /**
     * Goes through getNewProductList with the same decode-or-empty mapping.
     */
    @Override
    public Observable getCategoryList(HashMap message) {
        return mRepositoryManager.obtainRetrofitService(com.calmeno.clb.mvp.model.api.service.UserService.class)
                .getNewProductList(message).map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                String base64Content = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.e("print", "商品分类列表新版" + ": " + base64Content);
                                return base64Content;
                            }
                            Log.e("print", "getProductList: +" + "商品分类列表新版");
                        }
                        return "";
                    }
                });
    }

    /**
     * Same service call as getCategoryList; the two differ only in what message carries and in the
     * log label.
     */
    @Override
    public Observable getBrandList(HashMap message) {
        return mRepositoryManager.obtainRetrofitService(com.calmeno.clb.mvp.model.api.service.UserService.class)
                .getNewProductList(message).map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                String base64Content = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.e("print", "商品品牌列表新版" + ": " + base64Content);
                                return base64Content;
                            }
                            Log.e("print", "getProductList: +" + "商品品牌列表新版");
                        }
                        return "";
                    }
                });
    }

    /**
     * Same shape over getNewShop; errors raised by the service call itself skip the map and arrive
     * as onError.
     */
    @Override
    public Observable getShopList(HashMap message) {
        return mRepositoryManager.obtainRetrofitService(com.calmeno.clb.mvp.model.api.service.UserService.class)
                .getNewShop(message).map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                String base64Content = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.e("print", "店铺列表" + ": " + base64Content);
                                return base64Content;
                            }
                            Log.e("print", "getProductList: +" + "店铺列表");
                        }
                        return "";
                    }
                });
    }
}
