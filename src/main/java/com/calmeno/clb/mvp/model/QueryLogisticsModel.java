/*
 * Fetches tracking data for an order in two ways. getQueryLogistics sends the "orderTrack" action
 * with the current user's token and the order number. getLogistics forwards a map the caller has
 * built to getNewMall. Both decode a "0" Result's Base64 Data with Gson into a single object; any
 * other reply becomes a new, empty instance, so a failed Result arrives as a normal item and not
 * as an error.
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
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.QueryLogisticsContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LogisticsCommon;
import com.calmeno.clb.mvp.model.entity.QueryLogistics;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * @describe 物流信息
 */
@ActivityScope
public class QueryLogisticsModel extends BaseModel implements QueryLogisticsContract.Model {
    /**
     * Read inside the map functions when a reply arrives. onDestroy clears it.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public QueryLogisticsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Calls BaseModel's cleanup, then drops both references, after which the parse branches below
     * have no Gson.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The token is read from UserManage when this method is called, not when the Observable is
     * subscribed. A user must already be set, or the getUser().token dereference throws before any
     * Observable exists. The items are QueryLogistics objects.
     */
    @Override
    public Observable getQueryLogistics(String orderNo) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getQueryLogistics("orderTrack", UserManage.getInstance().getUser().token, orderNo)
                .map(new Function<ReceiveData.BaseResponse, QueryLogistics>() {
                    @Override
                    public QueryLogistics apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // For Result "0" with usable Data, the decoded JSON becomes one
                        // QueryLogistics. Otherwise new QueryLogistics() is emitted with its
                        // fields at their default values.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String result = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "物流信息：" + result);
                            return mGson.fromJson(result, new TypeToken<QueryLogistics>() {
                            }.getType());

                        } else {
                            return new QueryLogistics();
                        }
                    }
                });
    }

    /**
     * params goes to getNewMall unchanged, and no token or action is added here, so the map must
     * already carry everything the request needs. Items are LogisticsCommon objects, empty when
     * Result is not "0".
     */
    @Override
    public Observable getLogistics(HashMap params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMall(params)
                .map(new Function<ReceiveData.BaseResponse, LogisticsCommon>() {
                    @Override
                    public LogisticsCommon apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String result = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "物流接口查询(非京东订单):" + result);
                            return mGson.fromJson(result, new TypeToken<LogisticsCommon>() {
                            }.getType());

                        } else {
                            return new LogisticsCommon();
                        }
                    }
                });
    }
}
