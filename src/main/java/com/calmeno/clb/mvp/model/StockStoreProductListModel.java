/*
 * Activity-scoped MVP model that keeps only the injected Gson and Application and passes the
 * repository manager to BaseModel. It declares no request methods of its own.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.StockStoreProductListContract;

import javax.inject.Inject;

@ActivityScope
public class StockStoreProductListModel extends BaseModel implements StockStoreProductListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public StockStoreProductListModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are cleared after the parent's cleanup, so nothing should use them once
        // onDestroy has run.
        this.mGson = null;
        this.mApplication = null;
    }
}
