/*
 * Fetches service data for an activity-scoped screen and turns each reply into plain text. The
 * category list goes to getNewReShopService with the caller's map unchanged. The service list and
 * its load-more variant first pass the map through AppUtils.getHashMapData and then call
 * getServiceListToST. All three methods return the Base64-decoded data when the result code is "0"
 * and data is present, and an empty string otherwise. onDestroy clears the injected Gson and
 * Application after the base teardown.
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
import com.calmeno.clb.mvp.contract.NewServiceTypeContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewServiceTypeModel extends BaseModel implements NewServiceTypeContract.Model {
    /**
     * Assigned by the members injector after construction and reset to null in onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewServiceTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base teardown runs before the two references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Sends data unchanged. For example, a "0" reply whose data is "e30=" emits "{}", while a
     * reply with code "1" emits "".
     */
    @Override
    public Observable getServiceTypelist(HashMap<String, String> data) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReShopService(data).map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        if (receiveData.result.equals("0")) {
                            // The literal string "null" is treated like an empty field, so it
                            // never reaches the decoder.
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                byte[] base64Data = Base64.decode(receiveData.data, Base64.DEFAULT);
                                String temp = new String(base64Data);
                                Log.e("print", "服务分类列表: " + temp);
                                return temp;
                            } else {
                                Log.e("print", "getProductList: " + "+服务分类列表");
                            }
                        }
                        // The same empty result covers a failure code and an empty success, so
                        // callers that need to tell them apart cannot do it from this value.
                        return "";
                    }
                });
    }

    /**
     * Unlike getServiceTypelist, this converts the caller's map with AppUtils.getHashMapData
     * before sending it, and it uses getServiceListToST.
     */
    @Override
    public Observable getServiceList(HashMap<String, String> data) {
        // The converted map, not the original, is the request, so any entries the caller adds
        // after this point are not sent.
        HashMap map = AppUtils.getHashMapData(data);
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getServiceListToST(map).map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                byte[] base64Data = Base64.decode(receiveData.data, Base64.DEFAULT);
                                String temp = new String(base64Data);
                                Log.e("print", "服务列表: " + temp);
                                return temp;
                            } else {
                                Log.e("print", "getProductList: " + "+服务列表");
                            }
                        }
                        return "";
                    }
                });
    }

    /**
     * Same conversion, endpoint and decoding as getServiceList, so which page comes back depends
     * only on the entries in data.
     */
    @Override
    public Observable loadMoreServiceList(HashMap<String, String> data) {
        HashMap map = AppUtils.getHashMapData(data);
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getServiceListToST(map).map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                byte[] base64Data = Base64.decode(receiveData.data, Base64.DEFAULT);
                                String temp = new String(base64Data);
                                Log.e("print", "服务列表: " + temp);
                                return temp;
                            } else {
                                Log.e("print", "getProductList: " + "+服务列表");
                            }
                        }
                        return "";
                    }
                });
    }
}
