/*
 * Fetches the store layout data through UserService.getNewReManager and emits it as a typed
 * StoreLayoutManagerBean, not a raw string. The mapper decodes data from Base64 and parses the
 * JSON with the injected mGson. Any failed or empty response yields a new, empty bean. The mapper
 * reads mGson when each response arrives, so the field must be injected and not yet cleared by
 * onDestroy.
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
import com.calmeno.clb.mvp.contract.NewTabStoreLayoutManagerContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.StoreLayoutManagerBean;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewTabStoreLayoutManagerModel extends BaseModel implements NewTabStoreLayoutManagerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabStoreLayoutManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulls both fields after the base cleanup, and the response mapper depends on mGson.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Takes a String-to-String map, unlike the raw HashMap used by the other models, and sends it
     * unchanged as the request body.
     */
    @Override
    public Observable<StoreLayoutManagerBean> getStoreLayoutData(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReManager(map)
                .map(new Function<ReceiveData.BaseResponse, StoreLayoutManagerBean>() {
                    @Override
                    public StoreLayoutManagerBean apply(ReceiveData.BaseResponse baseResponse){
                        // Logs the whole response before any check, including responses whose
                        // result is not "0".
                        Log.d("getStoreLayoutData", baseResponse.toString());
                        String result;
                        // A result other than "0", or data that is empty or the text "null", skips
                        // parsing and falls through to the empty bean.
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                result = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                LogUtils.d("getStoreLayoutData ：" + result);
                                // Gson throws JsonSyntaxException on malformed JSON, and invalid
                                // Base64 throws IllegalArgumentException. Both are unchecked, as
                                // they must be because apply declares no throws clause, and both
                                // end the stream with onError.
                                return mGson.fromJson(result, StoreLayoutManagerBean.class);
                            }
                        }
                        // Subscribers always get a non-null bean on failure, so they must check
                        // the bean's contents rather than test for null.
                        return new StoreLayoutManagerBean();
                    }
                });
    }
}
