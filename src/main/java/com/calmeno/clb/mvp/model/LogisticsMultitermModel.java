package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.LogisticsMultitermContract;

import javax.inject.Inject;

/**
 * Model with no requests of its own. Gson and Application are injected into fields after
 * construction, so they are null inside the constructor.
 */
@ActivityScope
public class LogisticsMultitermModel extends BaseModel implements LogisticsMultitermContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LogisticsMultitermModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
