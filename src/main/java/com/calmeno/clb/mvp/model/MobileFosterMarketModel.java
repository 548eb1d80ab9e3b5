/*
 * Stores the repository manager, Gson and Application received through injection and exposes no
 * requests of its own. onDestroy runs the base cleanup and then clears the two local references,
 * which is the whole of its behaviour.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MobileFosterMarketContract;

import javax.inject.Inject;

@ActivityScope
public class MobileFosterMarketModel extends BaseModel implements MobileFosterMarketContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MobileFosterMarketModel(IRepositoryManager repositoryManager,Gson mGson,Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * super.onDestroy runs first; afterwards mGson and mApplication are null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
