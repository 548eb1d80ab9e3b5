/*
 * Model for the cashier screen that defines no requests of its own. It only holds the injected
 * Gson and Application, and onDestroy releases the base model before clearing both references.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.CashiersContract;

import javax.inject.Inject;

@ActivityScope
public class CashiersModel extends BaseModel implements CashiersContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CashiersModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
