/*
 * Model for the foster consume preview contract that adds no data calls; it only holds the
 * injected Gson and Application.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewPrintFosterConsumePvwContract;

import javax.inject.Inject;

@ActivityScope
public class NewPrintFosterConsumePvwModel extends BaseModel implements NewPrintFosterConsumePvwContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPrintFosterConsumePvwModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // BaseModel cleanup runs first, then both references are set to null; nothing in this
        // class reads them afterwards.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
