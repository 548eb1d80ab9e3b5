/*
 * Holds the injected Gson and Application for the shop statistics model and defines no data calls
 * of its own; any repository access would come from BaseModel's mRepositoryManager. onDestroy runs
 * the base onDestroy first, then drops both references.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.ShopStatisticsContract;

import javax.inject.Inject;

@ActivityScope
public class ShopStatisticsModel extends BaseModel implements ShopStatisticsContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ShopStatisticsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
