/*
 * Holds the repository manager, Gson and Application for the join-date screen, receiving all three
 * through its constructor and releasing the last two in onDestroy; it makes no requests itself.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.JoinDateContract;

import javax.inject.Inject;

@ActivityScope
public class JoinDateModel extends BaseModel implements JoinDateContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Constructor injection lets both fields stay private, so unlike the other models in this
     * package no members injector is needed.
     */
    @Inject
    public JoinDateModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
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
