/*
 * Forwards a password change to the server. ChangePWD sends the "passSave" action with the saleman
 * and the old, new and check passwords, and returns the raw BaseResponse Observable without
 * mapping it.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.ChangePasswordContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChangePasswordModel extends BaseModel implements ChangePasswordContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ChangePasswordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    @Override
    public Observable<ReceiveData.BaseResponse> ChangePWD(String saleman, String oldpass, String newpass, String checkpass) {
        // The new and check passwords are sent as given. This method does not compare them, so the
        // server's Result and Message decide the outcome.
        return mRepositoryManager.obtainRetrofitService(UserService.class).changePWD("passSave", saleman, oldpass, newpass, checkpass);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
