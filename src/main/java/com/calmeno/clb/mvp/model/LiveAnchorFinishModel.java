/*
 * Gives LiveAnchorFinishContract a Model that has no request methods of its own. It holds the
 * repository manager from its constructor plus a field-injected Gson and Application. onDestroy
 * runs the base cleanup, then clears both fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.LiveAnchorFinishContract;

import javax.inject.Inject;

@ActivityScope
public class LiveAnchorFinishModel extends BaseModel implements LiveAnchorFinishContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiveAnchorFinishModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
