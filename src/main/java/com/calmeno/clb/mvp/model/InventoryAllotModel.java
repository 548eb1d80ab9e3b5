/*
 * Provides two UserService requests for stock transfers and maps their BaseResponse into results.
 * getData pages through transfer entries and parses the Base64-decoded Data with Gson into a list,
 * falling back to an empty list. getStatus forwards a caller-built parameter map and reports
 * whether Result was "0". Neither request reads a stored token or sets schedulers, and onDestroy
 * clears the Gson used by getData's mapping.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.InventoryAllotContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.InventoryAllot;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class InventoryAllotModel extends BaseModel implements InventoryAllotContract.Model {

    private Gson mGson;
    private Application mApplication;


    @Inject
    public InventoryAllotModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * type, key, page and pageSize go to transferlist unchanged. Any token or other credential has
     * to arrive through these arguments.
     */
    @Override
    public Observable<ArrayList<InventoryAllot>> getData(String type,String key, int page , int pageSize) {
       return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .transferlist(type,key,page,pageSize)
                .map(baseResponse -> {
                    // Only Result "0" with Data that is neither empty nor the text "null" is
                    // decoded. Any other response emits an empty list, so callers never receive a
                    // null list from this branch.
                    if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                        String data = new String(Base64.decode(baseResponse.Data , Base64.DEFAULT));
                        // The TypeToken keeps the element type, so a JSON array of three objects
                        // becomes three InventoryAllot entries. Malformed Base64 or JSON throws,
                        // which the stream reports as onError.
                        ArrayList<InventoryAllot> inventoryAllots = mGson.fromJson(data , new TypeToken<ArrayList<InventoryAllot>>(){}.getType());

                        return inventoryAllots;
                    }else {
                        return new ArrayList<InventoryAllot>();
                    }

                });
    }

    /**
     * The request map is passed through as built by the caller, so every parameter, including the
     * action name, must already be in it.
     */
    @Override
    public Observable<Boolean> getStatus(HashMap<String, String> requ) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getStatus(requ)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Data is ignored. Result "0" emits true and any other value emits false,
                        // not an error.
                        if (baseResponse.Result.equals("0") ){
                            return true;
                        }return false;
                    }
                });
    }
}
