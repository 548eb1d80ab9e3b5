/*
 * Activity-scoped model implementing LiveApplyActivityContract.Model. It has no data calls of its
 * own, only the repository access from BaseModel plus an injected Gson and Application.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.LiveApplyActivityContract;

import javax.inject.Inject;

@ActivityScope
public class LiveApplyActivityModel extends BaseModel implements LiveApplyActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiveApplyActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then drops both injected references so the model no longer
     * keeps the Application reachable.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
