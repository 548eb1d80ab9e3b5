/*
 * Activity-scoped model for the sales statistics screen. It holds the injected Gson and
 * Application, declares no data methods of its own, and releases both in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.PhoneSalesStatisticsContract;

import javax.inject.Inject;

@ActivityScope
public class PhoneSalesStatisticsModel extends BaseModel implements PhoneSalesStatisticsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PhoneSalesStatisticsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
            super(repositoryManager);
            this.mGson = gson;
            this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling both fields after super.onDestroy drops the references once the scope ends.
        this.mGson = null;
        this.mApplication= null;
    }
}
