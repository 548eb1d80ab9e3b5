/*
 * Model for the Ceshier preview contract that adds no data calls of its own; it only holds the
 * injected Gson and Application references.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewPrintCeshierPvwContract;

import javax.inject.Inject;

@ActivityScope
public class NewPrintCeshierPvwModel extends BaseModel implements NewPrintCeshierPvwContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPrintCeshierPvwModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // BaseModel cleanup runs first, and then both references are set to null, so they read as
        // null after destroy.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
