/*
 * Declares no request methods of its own. The class only keeps the repository manager passed to
 * its constructor, plus Gson and Application fields that are injected afterwards and nulled in
 * onDestroy once the base cleanup has run.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.LiveViewerFinishContract;

import javax.inject.Inject;

@ActivityScope
public class LiveViewerModel extends BaseModel implements LiveViewerFinishContract.Model{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiveViewerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
