/*
 * Holds the repository manager, Gson and Application for the FuPing model but makes no requests of
 * its own; onDestroy runs the base cleanup and then drops the Gson and Application references.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.FuPingContract;

import javax.inject.Inject;

@ActivityScope
public class FuPingModel extends BaseModel implements FuPingContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FuPingModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
