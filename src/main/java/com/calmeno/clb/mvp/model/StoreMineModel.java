/*
 * Fetches the current user's XiaoYe data for the presenter behind StoreMineContract. Every method
 * adds the logged-in user's token to the caller's map, then sends that map through
 * UserService.getMyXiaoYeWhiteBar. Which data comes back is therefore decided by the other entries
 * the caller puts in the map. getMyXiaoYeWhiteBar and getMyXiaoYeAuditState pass the raw
 * BaseResponse through. getMyXiaoYePartnerCode and getMyXiaoYegetCustRef return the Base64-decoded
 * Data text, or an empty string when Result is not "0" or Data is empty.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.StoreMineContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class StoreMineModel extends BaseModel implements StoreMineContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public StoreMineModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Drops the Gson and Application references after BaseModel's teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns a raw Observable of the unchanged BaseResponse, which leaves the Result check and
     * Base64 decoding to the subscriber.
     */
    @Override
    public Observable getMyXiaoYeWhiteBar(HashMap<String, String> map) {
        // The map is changed in place, so the caller's map holds the token after this call. A null
        // map gets no token and is passed to the service as null.
        if (map != null) {
            // This runs when the method is called, before any Observable exists. If getUser()
            // returned null, the exception would reach the caller directly rather than through
            // onError.
            map.put("token", UserManage.getInstance().getUser().token);
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMyXiaoYeWhiteBar(map)
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        return baseResponse;
                    }
                });
    }

    /**
     * Emits the decoded Data text as a String. Any Result other than "0", an empty Data, or the
     * text "null" gives an empty string.
     */
    @Override
    public Observable getMyXiaoYePartnerCode(HashMap<String, String> map) {
        if (map != null) {
            map.put("token", UserManage.getInstance().getUser().token);
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMyXiaoYeWhiteBar(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // A null Result would throw inside map and reach the subscriber through
                        // onError.
                        if (baseResponse.Result.equals("0")) {
                            if (TextUtils.isEmpty(baseResponse.Data) || baseResponse.Data.equals("null")) {
                                return "";
                            }
                            String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "获取基本信息" + data);
                            return data;
                        }
                        return "";
                    }
                });
    }

    /**
     * Same request and decoding as getMyXiaoYePartnerCode. The returned text depends only on the
     * entries the caller put in the map.
     */
    @Override
    public Observable getMyXiaoYegetCustRef(HashMap<String, String> map) {
        if (map != null) {
            map.put("token", UserManage.getInstance().getUser().token);
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMyXiaoYeWhiteBar(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            if (TextUtils.isEmpty(baseResponse.Data) || baseResponse.Data.equals("null")) {
                                return "";
                            }
                            String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "小也信息" + data);
                            return data;
                        }
                        return "";
                    }
                });
    }

    /**
     * Same body as getMyXiaoYeWhiteBar: the token is added, and the BaseResponse is passed through
     * unchanged for the caller to inspect.
     */
    @Override
    public Observable getMyXiaoYeAuditState(HashMap<String, String> map) {
        if (map != null) {
            map.put("token", UserManage.getInstance().getUser().token);
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMyXiaoYeWhiteBar(map)
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        return baseResponse;
                    }
                });
    }

}
