/*
 * Loads the new-goods zone listing for a fragment's presenter. The caller's map goes to
 * UserService.getNewMall unchanged, and the response becomes the Base64-decoded Data text. When
 * Result is not "0" or Data is empty, the result is an empty string instead. Gson and Application
 * arrive by field injection after construction, not through the constructor, so they are null
 * until the factory's injector step has run.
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
import com.calmeno.clb.mvp.contract.StoreNewProductZoneContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class StoreNewProductZoneModel extends BaseModel implements StoreNewProductZoneContract.Model {
    /**
     * Left non-private so the members injector in this package can assign them directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public StoreNewProductZoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The stream emits a String despite the raw Observable type: the decoded text on success, or
     * an empty string otherwise.
     */
    @Override
    public Observable getNewGoodsRegionDetail(HashMap hashMap) {
        // The raw map is cast unchecked to HashMap<String, String>. Callers must put only String
        // keys and values, because nothing here checks the entries.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMall((HashMap<String, String>) hashMap)
                .map(baseResponse -> {
                    if (baseResponse.Result.equals("0")) {
                        // Empty or "null" Data only logs, then falls through to the empty-string
                        // return below.
                        if (TextUtils.isEmpty(baseResponse.Data) || baseResponse.Data.equals("null")) {
                            Log.e("print", "新品专区商品列表");
                        } else {
                            String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            Log.e("print", "新品专区商品列表: " + data);
                            return data;
                        }
                    }
                    // Reached for any Result other than "0" and for empty data, so subscribers
                    // never get null from this mapping.
                    return "";
                });
    }


    /**
     * Clears the field-injected references after BaseModel's teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
