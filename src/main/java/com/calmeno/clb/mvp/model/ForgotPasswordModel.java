/*
 * Wraps the password-reset calls on UserService: requesting a verification code and submitting a
 * new password. Both return the server's BaseResponse unmapped, so callers read the result code
 * themselves. The constructor receives Gson and Application, and onDestroy clears them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.ForgotPasswordContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ForgotPasswordModel extends BaseModel implements ForgotPasswordContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ForgotPasswordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    @Override
    public Observable<ReceiveData.BaseResponse> ModifyPWD(String phone, String newPwd, String code) {
        // The fixed action "editpassword" goes first, followed by phone, newPwd and code in that
        // order.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .modify("editpassword", phone, newPwd, code);
    }

    @Override
    public Observable<ReceiveData.BaseResponse> getCode(String phone, String type) {
        // Sends the fixed action "getcode" with the phone and type as given; this method does not
        // validate either argument.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getCode("getcode", phone, type);
    }
}
