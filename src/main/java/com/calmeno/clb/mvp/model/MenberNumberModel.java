/*
 * Model behind MenberNumberContract. It stores the constructor-injected Gson and Application next
 * to BaseModel's repository manager, and adds no data operations.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MenberNumberContract;

import javax.inject.Inject;

@ActivityScope
public class MenberNumberModel extends BaseModel implements MenberNumberContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MenberNumberModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup comes first, after which both fields are set to null so nothing is retained
        // past destruction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
