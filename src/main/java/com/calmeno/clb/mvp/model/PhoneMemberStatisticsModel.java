/*
 * Keeps the repository manager, Gson and Application given to its constructor and declares no
 * request methods. onDestroy runs the base cleanup and then drops the Gson and Application
 * references.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.PhoneMemberStatisticsContract;

import javax.inject.Inject;

@ActivityScope
public class PhoneMemberStatisticsModel extends BaseModel implements PhoneMemberStatisticsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PhoneMemberStatisticsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, so the two references are still set while it executes.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
