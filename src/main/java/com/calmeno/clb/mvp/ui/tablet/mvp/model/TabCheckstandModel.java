/*
 * Holds the injected Gson and Application for the checkstand tablet model and declares no data
 * calls; it relies on BaseModel's mRepositoryManager for any repository access. onDestroy calls
 * the base onDestroy, then clears both references.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TabCheckstandContract;

import javax.inject.Inject;

@ActivityScope
public class TabCheckstandModel extends BaseModel implements TabCheckstandContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public TabCheckstandModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
