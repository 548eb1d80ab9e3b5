/*
 * Activity-scoped model that makes no requests of its own. It passes the repository manager to
 * BaseModel, keeps the injected Gson and Application, and sets both to null in onDestroy after the
 * base teardown.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewStatShiftRecordsDetailContract;

import javax.inject.Inject;

@ActivityScope
public class NewStatShiftRecordsDetailModel extends BaseModel implements NewStatShiftRecordsDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewStatShiftRecordsDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
