/*
 * Loads new-product zone data for its screen: the caller's map is sent to UserService.getNewMall
 * and the reply becomes the Base64-decoded text of its Data field. The repository manager comes in
 * through the constructor, Gson and Application are injected afterwards, and onDestroy clears
 * both.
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
import com.calmeno.clb.mvp.contract.NewStoreNewProductZoneContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewStoreNewProductZoneModel extends BaseModel implements NewStoreNewProductZoneContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewStoreNewProductZoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and drops the injected references so the model no longer
        // holds the Application.
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * 新品专区
     */
    @Override
    public Observable getNewGoodsRegion(HashMap hashMap) {
        // Every request parameter comes from the map; this method adds no token, agent id or
        // action name.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMall(
                        hashMap
                ).map(new io.reactivex.functions.Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse data) throws Exception {
                        // Only Result "0" with Data that is non-empty and not the text "null"
                        // yields decoded text; Result "1", or Data "null", maps to "" so
                        // subscribers get a value rather than an error.
                        if (data.Result.equals("0")) {
                            if (!TextUtils.isEmpty(data.Data) && !data.Data.equals("null")) {
                                String s = new String(Base64.decode(data.Data, Base64.DEFAULT));//解析data
                                Log.e("print", "新品专区: " + s);
                                return s;
                            } else {
                                Log.e("print","新品专区");
                            }
                        }
                        return "";
                    }
                });
    }
}
