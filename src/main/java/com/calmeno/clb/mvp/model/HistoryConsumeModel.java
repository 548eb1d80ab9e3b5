/*
 * Model for a consume-history screen that issues no requests of its own. It keeps the repository
 * manager, Gson and Application it receives through constructor injection, and drops the last two
 * in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.HistoryConsumeContract;

import javax.inject.Inject;

@ActivityScope
public class HistoryConsumeModel extends BaseModel implements HistoryConsumeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public HistoryConsumeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Clears both references once the model is destroyed; nothing in this class reads them
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
