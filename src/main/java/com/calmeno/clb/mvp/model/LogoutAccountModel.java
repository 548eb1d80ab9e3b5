package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.LogoutAccountContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Model for account cancellation. Both requests go through getNewReManager with the map passed
 * through AppUtils.getHashMapData.
 */
@ActivityScope
public class LogoutAccountModel extends BaseModel implements LogoutAccountContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LogoutAccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getVerifyCode(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReManager(AppUtils.getHashMapData(map))
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        // A failure code and an empty body both give false, so the caller cannot
                        // tell them apart.
                        if (response.result.equals("0")) {
                            if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                                byte[] resu =  Base64.decode(response.data, Base64.DEFAULT);
                                new String(resu);
                                return true;
                            }
                        }
                        return false;
                    }
                });
    }

    @Override
    public Observable logoutAccount(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReManager(AppUtils.getHashMapData(map))
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.result.equals("0")) {
                            if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                                byte[] resu =  Base64.decode(response.data, Base64.DEFAULT);
                                new String(resu);
                                return true;
                            }
                        }
                        return false;
                    }
                });
    }
}
