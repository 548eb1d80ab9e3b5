/*
 * Empty activity-scoped model for the map site-selection screen; it only holds injected `Gson` and
 * `Application` references and clears them on destroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MapSiteSelectContract;

import javax.inject.Inject;

@ActivityScope
public class MapSiteSelectModel extends BaseModel implements MapSiteSelectContract.Model {
    /**
     * Injected fields are filled after the constructor returns, so both are still null inside the
     * constructor body.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MapSiteSelectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
