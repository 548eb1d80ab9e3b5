/*
 * Activity-scoped MVP model that stores its injected Gson and Application and hands the repository
 * manager to BaseModel. Its own body adds no request methods, and onDestroy calls the parent
 * before dropping both fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.StoreCatUseContract;

import javax.inject.Inject;

@ActivityScope
public class StoreCatUseModel extends BaseModel implements StoreCatUseContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public StoreCatUseModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
