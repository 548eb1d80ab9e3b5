/*
 * Holds the repository manager, Gson and Application for the room-list screen but defines no
 * requests of its own; its only behavior is dropping the Gson and Application references in
 * onDestroy after the base class cleanup.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.FosterRoomListContract;

import javax.inject.Inject;

@ActivityScope
public class FosterRoomListModel extends BaseModel implements FosterRoomListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FosterRoomListModel(IRepositoryManager repositoryManager, Gson gson, Application context) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
