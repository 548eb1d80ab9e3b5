/*
 * Activity-scoped model that takes its repository manager, Gson and Application through the
 * constructor, keeps the last two in private fields and sets them to null in onDestroy; it
 * declares no request methods of its own.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewAutomaticReminderContract;

import javax.inject.Inject;

@ActivityScope
public class NewAutomaticReminderModel extends BaseModel implements NewAutomaticReminderContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NewAutomaticReminderModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
