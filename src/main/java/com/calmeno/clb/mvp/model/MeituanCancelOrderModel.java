/*
 * Model layer for cancelling an order. It passes its repository manager to BaseModel and receives
 * a Gson and an Application through field injection. The only behaviour it adds is teardown.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MeituanCancelOrderContract;

import javax.inject.Inject;

/**
 * 取消订单
 */
@ActivityScope
public class MeituanCancelOrderModel extends BaseModel implements MeituanCancelOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MeituanCancelOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
