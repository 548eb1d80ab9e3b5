/*
 * Holds the repository manager, Gson and Application for its screen's model layer and declares no
 * data calls of its own.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.RecycleContract;

import javax.inject.Inject;

/**
 * 回收
 */
@ActivityScope
public class RecycleModel extends BaseModel implements RecycleContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RecycleModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the two injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
