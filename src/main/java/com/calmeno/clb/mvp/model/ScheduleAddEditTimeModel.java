/*
 * A model with no request methods: its Gson and Application fields are filled by field injection
 * after the constructor runs and cleared again in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.ScheduleAddEditTimeContract;

import javax.inject.Inject;

@ActivityScope
public class ScheduleAddEditTimeModel extends BaseModel implements ScheduleAddEditTimeContract.Model {
    /**
     * Package-private so the members injector in this package can assign it. It is null until
     * injection runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ScheduleAddEditTimeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
