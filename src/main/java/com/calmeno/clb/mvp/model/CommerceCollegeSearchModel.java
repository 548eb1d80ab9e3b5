/*
 * Holds the repository manager, Gson and Application injected for the search contract and adds no
 * requests. onDestroy runs the base teardown and then clears its Gson and Application references.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.CommerceCollegeSearchContract;

import javax.inject.Inject;

@ActivityScope
public class CommerceCollegeSearchModel extends BaseModel implements CommerceCollegeSearchContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CommerceCollegeSearchModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
