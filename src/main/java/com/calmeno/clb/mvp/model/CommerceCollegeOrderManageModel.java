/*
 * Holds the repository manager, Gson and Application injected for the order-manage contract and
 * declares no request methods of its own. onDestroy runs the base teardown and then drops the Gson
 * and Application references.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.CommerceCollegeOrderManageContract;

import javax.inject.Inject;

@ActivityScope
public class CommerceCollegeOrderManageModel extends BaseModel implements CommerceCollegeOrderManageContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CommerceCollegeOrderManageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
