/*
 * Holds the repository manager, Gson and Application for the FosterMennageContract model. It adds
 * nothing beyond storing these values at construction and releasing them on teardown.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.FosterMennageContract;

import javax.inject.Inject;

@ActivityScope
public class FosterMennageModel extends BaseModel implements FosterMennageContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FosterMennageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    /**
     * Runs the base teardown first, then drops the Gson and Application references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
