/*
 * A refund detail model with no requests of its own. It keeps the repository manager from the base
 * class plus the injected Gson and Application. onDestroy runs the base cleanup before setting
 * both fields to null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MeituanRefundDetailContract;

import javax.inject.Inject;

/**
 * 退款详情
 */
@ActivityScope
public class MeituanRefundDetailModel extends BaseModel implements MeituanRefundDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MeituanRefundDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
