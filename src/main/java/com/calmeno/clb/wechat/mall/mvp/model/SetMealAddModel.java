/*
 * Adds a set meal through the gift endpoint and reports success as an Observable<Boolean>. On a
 * successful response the Base64 data is decoded only so it can be logged; it plays no part in the
 * result. The injected Gson and Application are not read, and onDestroy clears them.
 */
package com.calmeno.clb.wechat.mall.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.wechat.mall.mvp.contract.SetMealAddContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class SetMealAddModel extends BaseModel implements SetMealAddContract.Model {
    /**
     * Package-private so the members injector can assign it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * BaseModel keeps the repository manager as mRepositoryManager for addSetMeal.
     */
    @Inject
    public SetMealAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Boolean> addSetMeal(HashMap<String, Object> hashMap){
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReMallGift(hashMap)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {

                        // Succeeds only with result "0" and non-empty data that is not the text
                        // "null"; any other response emits false.
                        if (response.result.equals("0") && !TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            // The decoded text is only logged. Malformed Base64 still throws here
                            // and ends the stream with onError instead of emitting true.
                            String json = new String(Base64.decode(response.data, Base64.DEFAULT));
                            KLog.d("添加套餐：" + json);
                            return true;
                        }
                        return false;
                    }
                });
    }


}
