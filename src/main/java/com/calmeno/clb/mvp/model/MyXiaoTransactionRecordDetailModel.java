/*
 * Fetches the transaction record detail for the current user. The caller's parameter map gets the
 * stored login token added and is sent through the UserService call obtained from the repository
 * manager. The response object is then emitted unchanged. onDestroy drops the Gson and Application
 * references held since injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MyXiaoTransactionRecordDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 我的-小也交易记录详情接口
 */
@ActivityScope
public class MyXiaoTransactionRecordDetailModel extends BaseModel implements MyXiaoTransactionRecordDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyXiaoTransactionRecordDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; the two injected references are cleared afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    //我的-小也交易记录详情，原样返回响应
    @Override
    public Observable getMyXiaoYeWhiteBar(HashMap<String, String> map) {
        // The caller's own map is modified, so any "token" entry it already had is overwritten. A
        // null map skips this step and is forwarded to the service as is.
        if (map != null) {
            map.put("token", UserManage.getInstance().getUser().token);
        }
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getMyXiaoYeWhiteBar(map)
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        return baseResponse;
                    }
                });
    }
}
