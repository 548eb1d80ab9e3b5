/*
 * Activity-scoped model implementing LiveMoreActivityContract.Model. It only holds an injected
 * Gson and Application beside the repository access inherited from BaseModel.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.LiveMoreActivityContract;

import javax.inject.Inject;

@ActivityScope
public class LiveMoreActivityModel extends BaseModel implements LiveMoreActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiveMoreActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After the base cleanup, nulls both injected fields so the Application is no longer
     * referenced here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
