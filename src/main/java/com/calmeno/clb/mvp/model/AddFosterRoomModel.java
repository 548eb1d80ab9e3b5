/*
 * Activity-scoped model that receives a repository manager, Gson and Application through its
 * injected constructor, keeps the last two in fields and clears them on destroy; it declares no
 * requests of its own.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.AddFosterRoomContract;

import javax.inject.Inject;

@ActivityScope
public class AddFosterRoomModel extends BaseModel implements AddFosterRoomContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AddFosterRoomModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * BaseModel's teardown runs before the two fields are nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
