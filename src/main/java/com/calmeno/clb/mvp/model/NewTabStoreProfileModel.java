/*
 * Requests for the store profile screen: shop info, summary statistics, stock alerts, visitor-flow
 * analysis and the banner list. All five methods send the caller's map through
 * UserService.getReStoreBasicStat and map the ReceiveData reply in the same way. They differ only
 * in the label they log, so the map is the only thing that tells the requests apart. Each emits
 * the Base64-decoded data as a string, or "" when result is not "0" or data is blank or "null".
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
import com.calmeno.clb.mvp.contract.NewTabStoreProfileContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 店铺信息、概况统计、库存预警、客流分析及banner列表
 */

@FragmentScope
public class NewTabStoreProfileModel extends BaseModel implements NewTabStoreProfileContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabStoreProfileModel(IRepositoryManager repositoryManager) {
        // Built by NewTabStoreProfileModel_Factory, which sets mGson and mApplication once this
        // constructor returns.
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup. None of the five request methods reads these fields;
        // they use only mRepositoryManager.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getShopInfo(HashMap map) {

        // The UserService lookup happens on every call instead of being stored. The map goes to
        // the endpoint unchanged.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReStoreBasicStat(map)
                .map(new Function<ReceiveData, Object>() {
                    @Override
                    public Object apply(ReceiveData receiveData) throws Exception {
                        // Starts empty, so a failed call and an empty payload look the same to the
                        // subscriber.
                        String s = "";
                        // Only the exact text "0" passes; "00" or " 0" fall through to "". A null
                        // result throws here and reaches the subscriber as onError.
                        if (receiveData.result.equals("0")) {
                            // TextUtils.isEmpty covers both null and "", and the second test also
                            // rejects a payload that is literally the text "null".
                            if (!TextUtils.isEmpty(receiveData.data)&&!receiveData.data.equals("null")){
                                // The decoded bytes are read with the platform default charset,
                                // which is UTF-8 on Android, so "aGk=" becomes "hi". Invalid
                                // Base64 throws IllegalArgumentException, which ends the stream
                                // with an error.
                                s = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                // Logged at error level under the tag "print", with the whole
                                // decoded payload appended.
                                Log.e("print", "店铺信息: "+s );
                            }else{
                                Log.e("print", "店铺信息");
                            }
                        }
                        return s;
                    }
                });
    }

    @Override
    public Observable getStat(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReStoreBasicStat(map)
                .map(new Function<ReceiveData, Object>() {
                    @Override
                    public Object apply(ReceiveData receiveData) throws Exception {
                        String s = "";
                        if (receiveData.result.equals("0")) {
                            // Same blank and "null" rejection as in getShopInfo; in that case only
                            // the label is logged.
                            if (!TextUtils.isEmpty(receiveData.data)&&!receiveData.data.equals("null")){
                                s = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.e("print", "概况数据统计: "+s );
                            }else{
                                Log.e("print", "概况数据统计");
                            }
                        }
                        return s;
                    }
                });

    }

    @Override
    public Observable getInventoryRemindList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReStoreBasicStat(map)
                .map(new Function<ReceiveData, Object>() {
                    @Override
                    public Object apply(ReceiveData receiveData) throws Exception {
                        String s = "";
                        if (receiveData.result.equals("0")) {
                            // Falls to the else branch for null, "" or "null" data, and still
                            // emits "".
                            if (!TextUtils.isEmpty(receiveData.data)&&!receiveData.data.equals("null")){
                                s = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.e("print", "库存预警: "+s );
                            }else{
                                Log.e("print", "库存预警");
                            }
                        }
                        return s;
                    }
                });
    }

    @Override
    public Observable getPassengerAnalysis(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReStoreBasicStat(map)
                .map(new Function<ReceiveData, Object>() {
                    @Override
                    public Object apply(ReceiveData receiveData) throws Exception {
                        String s = "";
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data)&&!receiveData.data.equals("null")){
                                s = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.e("print", "客流分析: "+s );
                            }else{
                                Log.e("print", "客流分析");
                            }
                        }
                        return s;
                    }
                });
    }

    @Override
    public Observable getBannerList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReStoreBasicStat(map)
                .map(new Function<ReceiveData, Object>() {
                    @Override
                    public Object apply(ReceiveData receiveData) throws Exception {
                        String s = "";
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data)&&!receiveData.data.equals("null")){
                                s = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.e("print", "banner列表: "+s );
                            }else{
                                Log.e("print", "banner列表");
                            }
                        }
                        return s;
                    }
                });
    }
}
