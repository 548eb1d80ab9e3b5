/*
 * Stores the injected repository manager, Gson and Application, and clears the latter two on
 * destruction. It adds no request methods beyond its base class.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MobileOrderCountContract;

import javax.inject.Inject;

@ActivityScope
public class MobileOrderCountModel extends BaseModel implements MobileOrderCountContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MobileOrderCountModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base teardown comes first; afterwards both fields are null, so later reads here would see
     * null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
