/*
 * Keeps the injected Gson and Application for the stock-removal analysis model and adds no data
 * methods; repository access is available only through the mRepositoryManager inherited from
 * BaseModel. onDestroy calls the base onDestroy before nulling both fields.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.StockRemovalAnalyzeContract;

import javax.inject.Inject;

@ActivityScope
public class StockRemovalAnalyzeModel extends BaseModel implements StockRemovalAnalyzeContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public StockRemovalAnalyzeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
