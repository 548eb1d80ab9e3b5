/*
 * Wraps two requests, getConfirmStock and getStockList, both sent through
 * UserService.getNewInventory with the caller's HashMap. Each returns an Observable that emits the
 * Base64-decoded data text when result is "0" and data is non-blank and not "null", and "" for
 * every other reply. The two methods build the same pipeline and differ only in logging, so the
 * request kind is set by the caller's HashMap.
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
import com.calmeno.clb.mvp.contract.NewAddPDConfirmContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Scoped per activity. Gson and Application are field-injected after the constructor runs.
 */
@ActivityScope
public class NewAddPDConfirmModel extends BaseModel implements NewAddPDConfirmContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewAddPDConfirmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Releases the injected references after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getConfirmStock(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewInventory(hashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData response) throws Exception {
                        // A non-"0" result skips straight to the empty-string return.
                        if(response.result.equals("0")){
                            if(!TextUtils.isEmpty(response.data)&&!response.data.equals("null")){
                                // A malformed payload makes decode throw, which reaches the
                                // subscriber as onError.
                                String s = new String(Base64.decode(response.data, Base64.DEFAULT));
                                Log.e("print", "盘点确认: "+s);
                                return s;
                            }else{
                                Log.e("print", "盘点确认");
                            }
                        }
                        return "";
                    }
                });
    }

    /**
     * Same pipeline as getConfirmStock, and the same as getStockList in NewAddInventoryPDModel.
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

}
