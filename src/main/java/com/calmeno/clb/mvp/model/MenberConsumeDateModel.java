/*
 * Model behind MenberConsumeDateContract. It keeps the injected Gson and Application alongside the
 * repository manager that BaseModel holds, and declares no data methods of its own.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MenberConsumeDateContract;

import javax.inject.Inject;

@ActivityScope
public class MenberConsumeDateModel extends BaseModel implements MenberConsumeDateContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MenberConsumeDateModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }


    @Override
    public void onDestroy() {
        // The base cleanup runs first. Both references are then cleared so the activity-scoped
        // model keeps nothing alive once it is destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
