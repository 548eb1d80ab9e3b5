/*
 * Implements PastRemindContract.Model, holding the injected repository manager, Gson and
 * Application while defining no data calls of its own. onDestroy runs the base cleanup and then
 * drops the Gson and Application references.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.PastRemindContract;

import javax.inject.Inject;

/**
 * @Description: 过往提示
 */
@ActivityScope
public class PastRemindModel extends BaseModel implements PastRemindContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PastRemindModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
