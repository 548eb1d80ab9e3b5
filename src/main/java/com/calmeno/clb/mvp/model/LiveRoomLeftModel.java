/*
 * Defines no network calls: the model only receives the repository manager, Gson and Application,
 * and releases the latter two in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.LiveRoomLeftContract;

import javax.inject.Inject;

@FragmentScope
public class LiveRoomLeftModel extends BaseModel implements LiveRoomLeftContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiveRoomLeftModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references when the fragment-scoped model is torn down.
        this.mGson = null;
        this.mApplication = null;
    }

}
