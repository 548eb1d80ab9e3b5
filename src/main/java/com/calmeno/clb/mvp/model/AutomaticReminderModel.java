/*
 * Holds the injected Gson and Application for an activity-scoped model and offers no data calls of
 * its own beyond what BaseModel provides. Both references are dropped in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.AutomaticReminderContract;

import javax.inject.Inject;

@ActivityScope
public class AutomaticReminderModel extends BaseModel implements AutomaticReminderContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AutomaticReminderModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * The base class teardown runs first, and then the local references are nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
