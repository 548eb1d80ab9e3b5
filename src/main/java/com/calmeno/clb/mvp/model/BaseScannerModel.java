/*
 * Activity-scoped model implementing BaseScannerContract.Model, unlike the fragment-scoped print
 * models beside it. It passes the repository manager to BaseModel and gets Gson and Application by
 * field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.BaseScannerContract;

import javax.inject.Inject;

@ActivityScope
public class BaseScannerModel extends BaseModel implements BaseScannerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BaseScannerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulls both injected fields after the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
