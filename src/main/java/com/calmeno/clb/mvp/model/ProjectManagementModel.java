/*
 * Holds the repository manager, Gson and Application for the project management contract's model
 * without adding any request methods of its own; onDestroy runs the base cleanup and then drops
 * both references.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.ProjectManagementContract;

import javax.inject.Inject;

@ActivityScope
public class ProjectManagementModel extends BaseModel implements ProjectManagementContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ProjectManagementModel(IRepositoryManager repositoryManager,Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
