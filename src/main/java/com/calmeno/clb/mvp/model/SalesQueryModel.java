/*
 * Implements the SalesQueryContract model with only the injected Gson and Application and defines
 * no request methods of its own; onDestroy releases both references after BaseModel's teardown.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.SalesQueryContract;

import javax.inject.Inject;

@ActivityScope
public class SalesQueryModel extends BaseModel implements SalesQueryContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SalesQueryModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
