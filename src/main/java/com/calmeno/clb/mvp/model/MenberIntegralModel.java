/*
 * Model behind MenberIntegralContract. It adds constructor-injected Gson and Application
 * references to the repository manager kept by BaseModel, and defines no request methods of its
 * own.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MenberIntegralContract;

import javax.inject.Inject;

@ActivityScope
public class MenberIntegralModel extends BaseModel implements MenberIntegralContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MenberIntegralModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown, then nulls both fields so this activity-scoped object stops
        // referencing the Application and Gson.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
