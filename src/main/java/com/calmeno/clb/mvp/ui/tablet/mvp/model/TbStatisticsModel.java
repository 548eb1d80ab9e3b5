/*
 * Model behind the TbStatistics contract. It keeps the repository manager through BaseModel
 * alongside an injected Gson and Application, and declares no data requests beyond its teardown
 * hook.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbStatisticsContract;

import javax.inject.Inject;

@ActivityScope
public class TbStatisticsModel extends BaseModel implements TbStatisticsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TbStatisticsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base class cleans up first. The Gson and Application fields are then set to null, so
        // the destroyed model keeps neither reference.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
