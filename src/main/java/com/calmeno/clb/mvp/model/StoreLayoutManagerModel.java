/*
 * Loads the store layout settings as one StoreLayoutManagerBean. It calls getNewReManager with a
 * caller-built parameter map, Base64-decodes a successful payload, and parses it with Gson into
 * the bean. Any other response gives an empty bean. Gson and Application are field-injected after
 * construction and cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.StoreLayoutManagerContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.StoreLayoutManagerBean;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class StoreLayoutManagerModel extends BaseModel implements StoreLayoutManagerContract.Model {
    /**
     * Assigned by the factory after the constructor returns, so they must not be used in the
     * constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StoreLayoutManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<StoreLayoutManagerBean> getStoreLayoutData(HashMap<String, String> mParams) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReManager(mParams)
                .map(new Function<ReceiveData.BaseResponse, StoreLayoutManagerBean>() {
                    @Override
                    public StoreLayoutManagerBean apply(ReceiveData.BaseResponse baseBean) {
                        // Logs the whole raw response before the result check, so failed calls are
                        // logged too.
                        Log.d("getStoreLayoutData", baseBean.toString());
                        // A null result throws and reaches the subscriber through onError.
                        if (baseBean.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseBean.data) && !baseBean.data.equals("null")) {
                                String jsonStr = new String(Base64.decode(baseBean.data,Base64.DEFAULT));
                                LogUtils.d("getStoreLayoutData ：" + jsonStr);
                                // Parses a single object rather than a list, so the decoded JSON
                                // must be an object matching the bean's fields.
                                return mGson.fromJson(jsonStr, StoreLayoutManagerBean.class);
                            }
                        }
                        // Returns a default-constructed bean instead of null, because RxJava's map
                        // does not accept null values.
                        return new StoreLayoutManagerBean();
                    }
                });

    }
}
