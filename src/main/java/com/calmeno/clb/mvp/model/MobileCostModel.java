/*
 * Keeps the injected repository manager, Gson and Application and adds no requests or mapping of
 * its own. The only logic is in onDestroy, which releases the local Gson and Application
 * references after the base cleanup.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MobileCostContract;

import javax.inject.Inject;

@ActivityScope
public class MobileCostModel extends BaseModel implements MobileCostContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MobileCostModel(IRepositoryManager repositoryManager,Gson mGson,Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * Order matters only in that the base cleanup runs before the local fields are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
