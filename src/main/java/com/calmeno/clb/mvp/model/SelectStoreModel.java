/*
 * Holds the repository manager, Gson and Application for a store selection screen, all taken in
 * through the constructor, and adds no requests of its own. onDestroy calls the parent cleanup
 * first, then clears the Gson and Application references.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.SelectStoreContract;

import javax.inject.Inject;

@ActivityScope
public class SelectStoreModel extends BaseModel implements SelectStoreContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SelectStoreModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
