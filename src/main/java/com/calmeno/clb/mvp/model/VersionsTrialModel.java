/*
 * Model with no request methods of its own: BaseModel receives the repository manager, Gson and
 * Application arrive afterwards by field injection, and onDestroy sets both back to null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.VersionsTrialContract;

import javax.inject.Inject;

@ActivityScope
public class VersionsTrialModel extends BaseModel implements VersionsTrialContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VersionsTrialModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
