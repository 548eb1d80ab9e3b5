/*
 * Activity-scoped model for the refund detail screen that holds only the repository manager given
 * to its constructor plus an injected Gson and Application. onDestroy lets the base class clean up
 * first and then clears both injected references.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.ElemeRefundDetailContract;

import javax.inject.Inject;

@ActivityScope
public class ElemeRefundDetailModel extends BaseModel implements ElemeRefundDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ElemeRefundDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
