/*
 * Activity-scoped model that holds the shared Gson and Application beside the repository manager
 * given to BaseModel. It makes no service calls itself and releases both references on destroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.XpenseTrackerContract;

import javax.inject.Inject;

@ActivityScope
public class XpenseTrackerModel extends BaseModel implements XpenseTrackerContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public XpenseTrackerModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The base cleanup runs before the two fields are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
