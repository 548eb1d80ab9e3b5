/*
 * Holds the injected Gson and Application for the recharge card contract and sends no requests of
 * its own. onDestroy runs BaseModel's cleanup and then clears both references.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.RechargeCardContract;

import javax.inject.Inject;

/**
 * @describe 充值卡
 */
@ActivityScope
public class RechargeCardModel extends BaseModel implements RechargeCardContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RechargeCardModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
}
