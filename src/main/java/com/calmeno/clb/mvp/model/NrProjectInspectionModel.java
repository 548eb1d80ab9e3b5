/*
 * Activity-scoped model with no requests of its own: it holds the injected Gson and Application
 * and drops both in onDestroy. Its repository manager goes to BaseModel.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NrProjectInspectionContract;

import javax.inject.Inject;

@ActivityScope
public class NrProjectInspectionModel extends BaseModel implements NrProjectInspectionContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NrProjectInspectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // BaseModel releases its state first, then the injected references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
