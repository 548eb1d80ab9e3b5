/*
 * An activity-scoped model with no request methods of its own. It keeps the repository manager
 * through BaseModel and holds injected Gson and Application references. onDestroy calls the
 * superclass first and then sets both references to null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewPhoneStatisticsContract;

import javax.inject.Inject;

@ActivityScope
public class NewPhoneStatisticsModel extends BaseModel implements NewPhoneStatisticsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPhoneStatisticsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
