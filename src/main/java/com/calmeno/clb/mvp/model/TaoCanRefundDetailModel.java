/*
 * Activity-scoped model that holds the repository manager and field-injected Gson and Application,
 * declares no request methods of its own, and clears both fields in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.TaoCanRefundDetailContract;

import javax.inject.Inject;

@ActivityScope
public class TaoCanRefundDetailModel extends BaseModel implements TaoCanRefundDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TaoCanRefundDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields read as null from here on.
        this.mGson = null;
        this.mApplication = null;
    }

}
