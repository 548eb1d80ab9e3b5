/*
 * Exposes five requests as Observables of decoded text. Every one goes through the single
 * UserService call getNewInventory with the caller's HashMap. The methods differ only in their log
 * messages, so the parameters in hashMap alone decide what the server does. Each reply passes
 * through the same map step: result "0" plus data that is neither empty nor "null" yields the
 * Base64-decoded string, and every other reply yields "". A decoding failure surfaces as onError
 * on the returned Observable.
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
import com.calmeno.clb.mvp.contract.NewAddInventoryPDContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Activity-scoped model. The repository manager arrives through the constructor; Gson and
 * Application arrive through the members injector after construction.
 */
@ActivityScope
public class NewAddInventoryPDModel extends BaseModel implements NewAddInventoryPDContract.Model {

    /**
     * Package-private so the injector can assign it directly. It is cleared again in onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewAddInventoryPDModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base teardown runs first, then the injected references are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Emits the decoded reply, or "" on any non-"0" result or blank payload.
     */
    @Override
    public Observable getInventoryList(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewInventory(hashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData response) throws Exception {
                        // Any result other than "0" is treated as failure without looking at data.
                        if(response.result.equals("0")){
                            // Both an empty data field and the four-character text "null" count as
                            // no payload, so nothing is decoded.
                            if(!TextUtils.isEmpty(response.data)&&!response.data.equals("null")){
                                // The decoded bytes become a String in the platform default
                                // charset. Invalid Base64 throws IllegalArgumentException inside
                                // map, which RxJava delivers as onError.
                                String s = new String(Base64.decode(response.data, Base64.DEFAULT));
                                Log.e("print", "库存管理: "+s);
                                return s;
                            }else{
                                Log.e("print", "库存管理");
                            }
                        }
                        // Shared outcome for a failure and for an empty payload; subscribers see
                        // only "".
                        return "";
                    }
                });
    }

    /**
     * Uses the same endpoint and decoding as getInventoryList, so the operation must be selected
     * through hashMap.
     */
    @Override
    public Observable getInStockByBarcode(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewInventory(hashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData response) throws Exception {
                        if(response.result.equals("0")){
                            if(!TextUtils.isEmpty(response.data)&&!response.data.equals("null")){
                                String s = new String(Base64.decode(response.data, Base64.DEFAULT));
                                Log.e("print", "加入盘点列表: "+s);
                                return s;
                            }else{
                                Log.e("print", "加入盘点列表");
                            }
                        }
                        return "";
                    }
                });
    }

    /**
     * Identical pipeline to the other methods here; only the log text differs.
     */
    @Override
    public Observable getStockList(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewInventory(hashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData response) throws Exception {
                        if(response.result.equals("0")){
                            if(!TextUtils.isEmpty(response.data)&&!response.data.equals("null")){
                                String s = new String(Base64.decode(response.data, Base64.DEFAULT));
                                Log.e("print", "盘点列表清单: "+s);
                                return s;
                            }else{
                                Log.e("print", "盘点列表清单");
                            }
                        }
                        return "";
                    }
                });
    }

    /**
     * Even this call emits a string: the decoded reply on success, "" otherwise. Callers therefore
     * check the value rather than waiting for an error.
     */
    @Override
    public Observable getDeleteStock(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewInventory(hashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData response) throws Exception {
                        if(response.result.equals("0")){
                            if(!TextUtils.isEmpty(response.data)&&!response.data.equals("null")){
                                String s = new String(Base64.decode(response.data, Base64.DEFAULT));
                                Log.e("print", "盘点删除: "+s);
                                return s;
                            }else{
                                Log.e("print", "盘点删除");
                            }
                        }
                        return "";
                    }
                });
    }

    /**
     * Uses the same getNewInventory call. A successful reply with blank data still emits "".
     */
    @Override
    public Observable getChangeStockNumbers(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewInventory(hashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData response) throws Exception {
                        if(response.result.equals("0")){
                            if(!TextUtils.isEmpty(response.data)&&!response.data.equals("null")){
                                String s = new String(Base64.decode(response.data, Base64.DEFAULT));
                                Log.e("print", "修改盘点数量: "+s);
                                return s;
                            }else{
                                Log.e("print", "修改盘点数量");
                            }
                        }
                        return "";
                    }
                });
    }

}
